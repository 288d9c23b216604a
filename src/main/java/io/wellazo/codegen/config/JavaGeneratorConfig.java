/*
 * Carries the settings for one Java file generation: shared module config, module path, source
 * root, layer, template name and output file name. Setters return this, so a config can be built
 * in one chained expression starting from create().
 */
package io.wellazo.codegen.config;

/**
 * Java代码生成器的配置
 */
public class JavaGeneratorConfig {

    /** 基础配置 每个生成器都需要 */
    private CodeGeneratorConfig codeGeneratorConfig;
    /** 模块路径 */
    private String modulePath;
    /** 生成代码的根路径 */
    private String sourcePath;
    /** 分层 */
    private String layer;
    /** 模版文件名字 */
    private String templateFileName;
    /** 生成文件名字 */
    private String fileName;

    public static JavaGeneratorConfig create(){
        return new JavaGeneratorConfig();
    }

    public CodeGeneratorConfig getCodeGeneratorConfig() {
        return codeGeneratorConfig;
    }

    public JavaGeneratorConfig setCodeGeneratorConfig(CodeGeneratorConfig codeGeneratorConfig) {
        this.codeGeneratorConfig = codeGeneratorConfig;
        return this;
    }

    public String getLayer() {
        return layer;
    }

    /**
     * Passed with the package to GeneratorUtilx.initDir to choose the output directory.
     */
    public JavaGeneratorConfig setLayer(String layer) {
        this.layer = layer;
        return this;
    }

    public String getTemplateFileName() {
        return templateFileName;
    }

    /**
     * Looked up under the module config's templteDir, joined with "/".
     */
    public JavaGeneratorConfig setTemplateFileName(String templateFileName) {
        this.templateFileName = templateFileName;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Appended after the output directory with "/", so include the extension.
     */
    public JavaGeneratorConfig setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getModulePath() {
        return modulePath;
    }

    public JavaGeneratorConfig setModulePath(String modulePath) {
        this.modulePath = modulePath;
        return this;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    /**
     * generateMainCode and generateTestCode call this themselves, so a value set here beforehand
     * is replaced when those entry points are used.
     */
    public JavaGeneratorConfig setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }
}
