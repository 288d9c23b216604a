/*
 * Produces three source files for one model from templates: a controller and its test in the
 * server module, and an API interface in the API module. Each step builds a JavaGeneratorConfig
 * from the shared CodeGeneratorConfig. That config sets a template, the "controller" layer, a
 * module path, and a file name made by appending a suffix to the model name. The step then hands
 * the config to the inherited generateMainCode or generateTestCode. The steps share only the
 * config field.
 */
package io.wellazo.codegen.generator;

import io.wellazo.codegen.AbstractJavaCodeGenerator;
import io.wellazo.codegen.config.CodeGeneratorConfig;
import io.wellazo.codegen.config.JavaGeneratorConfig;

/**
 * Generates the controller class, its test and its API interface from templates.
 */
public class CodeGeneratorForController extends AbstractJavaCodeGenerator {

    private CodeGeneratorConfig moduleGeneratorConfig;

    public CodeGeneratorForController(CodeGeneratorConfig moduleGeneratorConfig) {
        this.moduleGeneratorConfig = moduleGeneratorConfig;
    }

    @Override
    public void generate() {
        // The steps run in order: controller, then test, then API. If one of them throws, the
        // later ones do not run.
        generateControllerRest();

        generateControllerTest();

        generateControllerApi();
    }

    /**
     * 创建Controller类
     */
    void generateControllerRest(){
        // The file name is the model name plus a fixed suffix, so model "Order" gives
        // OrderController.java.
        JavaGeneratorConfig javaConfig = JavaGeneratorConfig.create()
                .setCodeGeneratorConfig(moduleGeneratorConfig)
                .setTemplateFileName("ControllerTemplate.ftl")
                .setLayer("controller")
                .setFileName(moduleGeneratorConfig.getModel().concat("Controller.java"))
                .setModulePath(moduleGeneratorConfig.getMoudleServerPath());


        this.generateMainCode(javaConfig);
    }

    /**
     * 创建Controller测试类
     */
    void generateControllerTest(){
        // This step reuses the server module path and the controller layer, but goes through
        // generateTestCode rather than generateMainCode.
        JavaGeneratorConfig javaConfig = JavaGeneratorConfig.create()
                .setCodeGeneratorConfig(moduleGeneratorConfig)
                .setTemplateFileName("ControllerTestTemplate.ftl")
                .setModulePath(moduleGeneratorConfig.getMoudleServerPath())
                .setLayer("controller")
                .setFileName(moduleGeneratorConfig.getModel().concat("ControllerTest.java"));


        this.generateTestCode(javaConfig);
    }

    /**
     * 创建Controller接口
     */
    void generateControllerApi(){
        // Only this step of the three uses the API module path, the same module that the model and
        // service interfaces go to.
        JavaGeneratorConfig javaConfig = JavaGeneratorConfig.create()
                .setCodeGeneratorConfig(moduleGeneratorConfig)
                .setTemplateFileName("ControllerApiTemplate.ftl")
                .setLayer("controller")
                .setModulePath(moduleGeneratorConfig.getMoudleApiPath())
                .setFileName(moduleGeneratorConfig.getModel().concat("ControllerApi.java"));

        this.generateMainCode(javaConfig);
    }

}
