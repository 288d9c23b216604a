/*
 * Produces an SQL script for one model as a resource rather than Java source. It builds a
 * ResourceGeneratorConfig with SQLTemplate.ftl, the server module path and the "/scripts" resource
 * directory, and it sets no layer. The file name is the model name plus ".sql", so "Order" gives
 * Order.sql. It then passes the config to the inherited generateMainResources.
 */
package io.wellazo.codegen.generator;

import io.wellazo.codegen.AbstractResourceGenerator;
import io.wellazo.codegen.config.CodeGeneratorConfig;
import io.wellazo.codegen.config.ResourceGeneratorConfig;

/**
 * sql生成器
 */
public class CodeGeneratorForSQL extends AbstractResourceGenerator {

    private CodeGeneratorConfig  moduleGeneratorConfig;

    public CodeGeneratorForSQL(CodeGeneratorConfig moduleGeneratorConfig) {
        this.moduleGeneratorConfig = moduleGeneratorConfig;
    }

    @Override
    public void generate() {
        ResourceGeneratorConfig resourceConfig = ResourceGeneratorConfig.create()
                .setCodeGeneratorConfig(moduleGeneratorConfig)
                .setTemplateFileName("SQLTemplate.ftl")
                .setModulePath(moduleGeneratorConfig.getMoudleServerPath())
                .setResourceDir("/scripts")
                .setFileName(moduleGeneratorConfig.getModel().concat(".sql"));


        this.generateMainResources(resourceConfig);
    }
}
