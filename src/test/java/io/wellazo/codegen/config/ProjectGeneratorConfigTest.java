/*
 * Starts a Spring context from ProjectGeneratorConfig alone and checks the two module paths it
 * exposes.
 */
package io.wellazo.codegen.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * 模块路径取自application.properties
 */
public class ProjectGeneratorConfigTest {

    @Test
    public void readsMoudlePathsFromProperties() {
        // The try-with-resources closes the context after the assertions.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(ProjectGeneratorConfig.class)) {
            ProjectGeneratorConfig config = context.getBean(ProjectGeneratorConfig.class);
            // The paths are relative, so they resolve against the working directory of whoever
            // uses them.
            assertEquals("target/example/user-api", config.getMoudleApiPath());
            assertEquals("target/example/user-server", config.getMoudleServerPath());
        }
    }
}
