/*
 * Produces the model class source for one model. It builds a JavaGeneratorConfig from the shared
 * config with ModelTemplate.ftl, the "model" layer and the API module path. The file name is the
 * model name plus ".java", so "Order" gives Order.java. It then hands the config to the inherited
 * generateMainCode.
 */
package io.wellazo.codegen.generator;

import io.wellazo.codegen.AbstractJavaCodeGenerator;
import io.wellazo.codegen.config.CodeGeneratorConfig;
import io.wellazo.codegen.config.JavaGeneratorConfig;

public class CodeGeneratorForModel extends AbstractJavaCodeGenerator {

    private CodeGeneratorConfig moduleGeneratorConfig;

    public CodeGeneratorForModel(CodeGeneratorConfig moduleGeneratorConfig) {
        this.moduleGeneratorConfig = moduleGeneratorConfig;
    }

    @Override
    public void generate() {

        JavaGeneratorConfig javaConfig = JavaGeneratorConfig.create()
                .setCodeGeneratorConfig(moduleGeneratorConfig)
                .setTemplateFileName("ModelTemplate.ftl")
                .setLayer("model")
                .setFileName(moduleGeneratorConfig.getModel().concat(".java"))
                .setModulePath(moduleGeneratorConfig.getMoudleApiPath());

        this.generateMainCode(javaConfig);


    }
}
