/*
 * Produces one data-access source file for a model. It builds a JavaGeneratorConfig from the
 * shared config with DaoTemplate.ftl, the "dao" layer and the server module path. It names the
 * file by appending "Dao.java" to the model name, so "Order" gives OrderDao.java. It then passes
 * the config to the inherited generateMainCode.
 */
package io.wellazo.codegen.generator;

import io.wellazo.codegen.AbstractJavaCodeGenerator;
import io.wellazo.codegen.config.CodeGeneratorConfig;
import io.wellazo.codegen.config.JavaGeneratorConfig;

/**
 * 生成Dao代码
 */
public class CodeGeneratorForDao extends AbstractJavaCodeGenerator {

    private CodeGeneratorConfig moduleGeneratorConfig;

    public CodeGeneratorForDao(CodeGeneratorConfig moduleGeneratorConfig) {
        this.moduleGeneratorConfig = moduleGeneratorConfig;
    }

    @Override
    public void generate() {

        JavaGeneratorConfig javaConfig = JavaGeneratorConfig.create()
                .setCodeGeneratorConfig(moduleGeneratorConfig)
                .setTemplateFileName("DaoTemplate.ftl")
                .setLayer("dao")
                .setModulePath(moduleGeneratorConfig.getMoudleServerPath())
                .setFileName(moduleGeneratorConfig.getModel().concat("Dao.java"));


        this.generateMainCode(javaConfig);

    }
}
