/*
 * Produces three service-layer files for one model, all in the "service" layer. The interface goes
 * to the API module, while the implementation and its test go to the server module. Each step
 * builds a JavaGeneratorConfig from the shared CodeGeneratorConfig with its own template and a
 * file name made by appending a suffix to the model name. The config is then passed to
 * generateMainCode, or to generateTestCode for the test.
 */
package io.wellazo.codegen.generator;

import io.wellazo.codegen.AbstractJavaCodeGenerator;
import io.wellazo.codegen.config.CodeGeneratorConfig;
import io.wellazo.codegen.config.JavaGeneratorConfig;

public class CodeGeneratorForService extends AbstractJavaCodeGenerator {

    private CodeGeneratorConfig moduleGeneratorConfig;

    public CodeGeneratorForService(CodeGeneratorConfig moduleGeneratorConfig) {
        this.moduleGeneratorConfig = moduleGeneratorConfig;
    }


    @Override
    public void generate() {
        // The steps run as interface, implementation, then test. An exception in one step stops
        // the steps after it.
        generateServiceApi();

        generateServiceImpl();

        generateServiceTest();
    }



    /**
     * 创建Service层接口
     */
    void generateServiceApi(){

        JavaGeneratorConfig javaConfig = JavaGeneratorConfig.create()
                .setCodeGeneratorConfig(moduleGeneratorConfig)
                .setTemplateFileName("ServiceApiTemplate.ftl")
                .setLayer("service")
                .setModulePath(moduleGeneratorConfig.getMoudleApiPath())
                .setFileName(moduleGeneratorConfig.getModel().concat("Service.java"));

        this.generateMainCode(javaConfig);
    }

    /**
     * 创建默认service实现类
     */
    void generateServiceImpl(){

        // For model "Order" this yields OrderServiceImpl.java. It sits in the server module, apart
        // from the OrderService.java interface in the API module.
        JavaGeneratorConfig javaConfig = JavaGeneratorConfig.create()
                .setCodeGeneratorConfig(moduleGeneratorConfig)
                .setTemplateFileName("ServiceImplTemplate.ftl")
                .setLayer("service")
                .setModulePath(moduleGeneratorConfig.getMoudleServerPath())
                .setFileName(moduleGeneratorConfig.getModel().concat("ServiceImpl.java"));

        this.generateMainCode(javaConfig);
    }

    /**
     * 创建默认测试类
     */
    void generateServiceTest(){

        // The test file is named after the implementation, for example OrderServiceImplTest.java,
        // and it is written through the test-code path.
        JavaGeneratorConfig javaConfig = JavaGeneratorConfig.create()
                .setCodeGeneratorConfig(moduleGeneratorConfig)
                .setTemplateFileName("ServiceTestTemplate.ftl")
                .setLayer("service")
                .setModulePath(moduleGeneratorConfig.getMoudleServerPath())
                .setFileName(moduleGeneratorConfig.getModel().concat("ServiceImplTest.java"));

        this.generateTestCode(javaConfig);
    }
}
