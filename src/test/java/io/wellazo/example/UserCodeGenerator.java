/*
 * An example generator for the User entity. It supplies the entity, package, model name and module
 * paths to CodeGeneratorTemplate. Its main method reads the module paths from Spring, creates the
 * source directories, then runs every generation task.
 */
package io.wellazo.example;

import io.wellazo.codegen.CodeGeneratorTemplate;
import io.wellazo.codegen.config.CodeGeneratorConfig;
import io.wellazo.codegen.config.ProjectGeneratorConfig;

import java.io.File;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * 示例 为User生成全部代码 模块路径取自application.properties
 */
public class UserCodeGenerator extends CodeGeneratorTemplate {

    /**
     * Only the module paths are taken from it. Everything else is fixed in getCodeGeneratorConfig.
     */
    private ProjectGeneratorConfig projectGeneratorConfig;

    public UserCodeGenerator(ProjectGeneratorConfig projectGeneratorConfig) {
        this.projectGeneratorConfig = projectGeneratorConfig;
    }

    @Override
    protected CodeGeneratorConfig getCodeGeneratorConfig() {
        // A new config is built on each call. Package com.example.user places files under
        // com/example/user in each module.
        CodeGeneratorConfig config = new CodeGeneratorConfig();
        config.setEntity(User.class);
        config.setPkg("com.example.user");
        config.setModel("User");
        config.setMoudleApiPath(projectGeneratorConfig.getMoudleApiPath());
        config.setMoudleServerPath(projectGeneratorConfig.getMoudleServerPath());
        return config;
    }

    public static void main(String[] args) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(ProjectGeneratorConfig.class);
        ProjectGeneratorConfig projectGeneratorConfig = context.getBean(ProjectGeneratorConfig.class);
        context.close();
        // 用户自己的工程结构 模块和源码目录须已存在
        for (String moudlePath : new String[]{projectGeneratorConfig.getMoudleApiPath(), projectGeneratorConfig.getMoudleServerPath()}) {
            // Directory setup refuses missing source directories, so they are made first. mkdirs
            // also creates the module directory itself.
            new File(moudlePath, "src/main/java").mkdirs();
            new File(moudlePath, "src/test/java").mkdirs();
        }
        // Running main twice over the same output fails, because an existing DAO file is refused,
        // as CodeGeneratorTemplateTest checks.
        new UserCodeGenerator(projectGeneratorConfig).generateForAll();
        System.out.println("generated User code into " + projectGeneratorConfig.getMoudleApiPath() + " and " + projectGeneratorConfig.getMoudleServerPath());
    }
}
