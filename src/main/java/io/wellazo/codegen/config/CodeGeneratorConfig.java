/*
 * Holds the settings shared by every generator: target entity class, package, model names, module
 * paths and template directory. setModel also derives modelAlias, so the order of the two setters
 * decides which alias is kept.
 */
package io.wellazo.codegen.config;

/**
 * 生成器通用配置
 */
public class CodeGeneratorConfig {

    /** 项目配置 */
    private ProjectGeneratorConfig projectGeneratorConfig;

    /** 项目api层路径 */
    private String moudleApiPath;

    /** 项目server层路径 */
    private String moudleServerPath;

    /** 类类型 */
    private Class entity;

    /** 包路径 */
    private String pkg;

    /** 大写类名 */
    private String model;

    /** 小写类名 */
    private String modelAlias;

    /** 模版路径 */
    private String templteDir = "/template";

    public void setEntity(Class entity) {
        this.entity = entity;
    }

    public void setMoudleApiPath(String moudleApiPath) {
        this.moudleApiPath = moudleApiPath;
    }

    public void setMoudleServerPath(String moudleServerPath) {
        this.moudleServerPath = moudleServerPath;
    }

    /**
     * This prefix is joined with "/" and a template file name. The default "/template" makes the
     * result an absolute classpath path.
     */
    public String getTemplteDir() {
        return templteDir;
    }

    public void setTemplteDir(String templteDir) {
        this.templteDir = templteDir;
    }

    public Class getEntity() {
        return entity;
    }

    public String getMoudleApiPath() {
        return moudleApiPath;
    }

    public String getMoudleServerPath() {
        return moudleServerPath;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        // A later setModel overwrites any alias set earlier through setModelAlias, so call
        // setModelAlias after setModel to keep a custom alias.
        this.modelAlias = toLowerCaseFirstOne(model);
    }

    public String getModelAlias() {
        return modelAlias;
    }

    public void setModelAlias(String modelAlias) {
        this.modelAlias = modelAlias;
    }

    String toLowerCaseFirstOne(String str){
        // "UserInfo" gives "userInfo" and "user" is returned as is. An empty string throws
        // StringIndexOutOfBoundsException at charAt(0), and null throws NullPointerException.
        if(Character.isLowerCase(str.charAt(0)))
            return str;
        else
            return Character.toLowerCase(str.charAt(0)) + str.substring(1);
    }

    String toUpperCaseFirstOne(String str){
        // "userInfo" gives "UserInfo". An empty string throws at substring(0, 1).
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

}
