/*
 * Carries the settings for one resource file generation: shared module config, template name,
 * module path, resource root, subdirectory and output file name. Setters return this so the
 * settings can be chained after create().
 */
package io.wellazo.codegen.config;

/**
 * 资源代码生成器的配置
 */
public class ResourceGeneratorConfig {

    /** 基础配置 每个生成器都需要 */
    private CodeGeneratorConfig codeGeneratorConfig;
    /** 模版文件名字 */
    private String templateFileName;
    /** 模块路径 */
    private String modulePath;
    /** 生成资源的根路径 */
    private String resourcePath;
    /** 生成资源的二级路径 */
    private String resourceDir;
    /** 生成文件名字 */
    private String fileName;

    public static ResourceGeneratorConfig create(){
        return new ResourceGeneratorConfig();
    }

    public CodeGeneratorConfig getCodeGeneratorConfig() {
        return codeGeneratorConfig;
    }

    public ResourceGeneratorConfig setCodeGeneratorConfig(CodeGeneratorConfig codeGeneratorConfig) {
        this.codeGeneratorConfig = codeGeneratorConfig;
        return this;
    }

    public String getTemplateFileName() {
        return templateFileName;
    }

    public ResourceGeneratorConfig setTemplateFileName(String templateFileName) {
        this.templateFileName = templateFileName;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Joined after the resource directory with "/", so it must carry its own extension.
     */
    public ResourceGeneratorConfig setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getModulePath() {
        return modulePath;
    }

    public ResourceGeneratorConfig setModulePath(String modulePath) {
        this.modulePath = modulePath;
        return this;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * generateMainResources and generateTestResources overwrite this before generating.
     */
    public ResourceGeneratorConfig setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
        return this;
    }

    public String getResourceDir() {
        return resourceDir;
    }

    /**
     * This is the last directory segment, placed after the resource root in the output path.
     */
    public ResourceGeneratorConfig setResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
        return this;
    }
}
