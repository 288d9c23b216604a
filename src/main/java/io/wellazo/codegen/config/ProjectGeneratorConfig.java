/*
 * A Spring configuration bean that reads the API and server module paths from classpath
 * application.properties. An absent key is an unresolvable placeholder and fails context startup.
 */
package io.wellazo.codegen.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

/**
 * 项目配置
 */
@Configuration
@PropertySource(value="classpath:application.properties")
public class ProjectGeneratorConfig {
    /** 项目api层路径 */
    @Value("${codegen.moudle.api.path}")
    private String moudleApiPath;
    /** 项目server层路径 */
    @Value("${codegen.moudle.server.path}")
    private String moudleServerPath;

    public String getMoudleApiPath() {
        return moudleApiPath;
    }

    public void setMoudleApiPath(String moudleApiPath) {
        this.moudleApiPath = moudleApiPath;
    }

    public String getMoudleServerPath() {
        return moudleServerPath;
    }

    public void setMoudleServerPath(String moudleServerPath) {
        this.moudleServerPath = moudleServerPath;
    }
}
