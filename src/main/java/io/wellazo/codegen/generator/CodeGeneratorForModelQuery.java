/*
 * Produces a query class source for one model. It builds a JavaGeneratorConfig with
 * ModelQueryTemplate.ftl and uses the same "model" layer and API module path as the model class,
 * so both land together. The file name is the model name plus "Query.java", so "Order" gives
 * OrderQuery.java. It then passes the config to generateMainCode.
 */
package io.wellazo.codegen.generator;

import io.wellazo.codegen.AbstractJavaCodeGenerator;
import io.wellazo.codegen.config.CodeGeneratorConfig;
import io.wellazo.codegen.config.JavaGeneratorConfig;

public class CodeGeneratorForModelQuery extends AbstractJavaCodeGenerator {


    private CodeGeneratorConfig moduleGeneratorConfig;

    public CodeGeneratorForModelQuery(CodeGeneratorConfig moduleGeneratorConfig) {
        this.moduleGeneratorConfig = moduleGeneratorConfig;
    }

    @Override
    public void generate() {
        JavaGeneratorConfig javaConfig = JavaGeneratorConfig.create()
                .setCodeGeneratorConfig(moduleGeneratorConfig)
                .setTemplateFileName("ModelQueryTemplate.ftl")
                .setLayer("model")
                .setModulePath(moduleGeneratorConfig.getMoudleApiPath())
                .setFileName(moduleGeneratorConfig.getModel().concat("Query.java"));

        this.generateMainCode(javaConfig);
    }
}
