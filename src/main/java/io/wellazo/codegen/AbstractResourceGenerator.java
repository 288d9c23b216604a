/*
 * Renders resource files from classpath templates, in the same way as the Java generator.
 * generateMainResources or generateTestResources set the resource root on the config, then call
 * generateResources. The parameter map has no parentPackage key. The entity metadata is passed to
 * ColumnSQLBuilder.buildSQL before it goes into the map. The target directory is built by string
 * formatting alone, not through GeneratorUtilx.initDir.
 */
package io.wellazo.codegen;

import io.wellazo.codegen.config.CodeGeneratorConfig;
import io.wellazo.codegen.config.ResourceGeneratorConfig;
import io.wellazo.codegen.support.CodeGeneretorFileParserx;
import io.wellazo.codegen.support.ColumnSQLBuilder;
import io.wellazo.codegen.support.GeneratorUtilx;
import io.wellazo.dal.jpa.metadata.EntityMeta;
import io.wellazo.dal.jpa.metadata.EntityMetaRegister;
import io.wellazo.dal.jpa.metadata.EntityMetaRegisterConfiguration;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 资源代码生成器
 */
public abstract class AbstractResourceGenerator implements CodeGenerator {
    private static Logger logger = LoggerFactory.getLogger(AbstractResourceGenerator.class);

    /** 生成main目录资源 */
    protected void generateMainResources(ResourceGeneratorConfig resourceConfig){
        // This mutates the caller's config, so a later call with the same object sees the last
        // root set.
        resourceConfig.setResourcePath("/src/main/resources");
        generateResources(resourceConfig);
    }

    /** 生成test目录资源 */
    protected void generateTestResources(ResourceGeneratorConfig resourceConfig){
        resourceConfig.setResourcePath("/src/test/resources");
        generateResources(resourceConfig);
    }

    /** 生成资源部分 */
    protected void generateResources(ResourceGeneratorConfig resourceConfig){
        CodeGeneratorConfig moduleConfig = resourceConfig.getCodeGeneratorConfig();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("package", moduleConfig.getPkg());
        paramMap.put("model", moduleConfig.getModel());
        paramMap.put("modelAlias", moduleConfig.getModelAlias());
        // The metadata must be registered here before the lookup on the next line.
        new EntityMetaRegisterConfiguration("io.wellazo");
        EntityMeta entityMeta = EntityMetaRegister.getEntityMeta(moduleConfig.getEntity());
        // buildSQL gets the same instance that is then placed in the map, and it runs before the
        // template is parsed.
        ColumnSQLBuilder.buildSQL(entityMeta);
        paramMap.put("entityMeta", entityMeta);
        // Module path, resource root and resource dir are joined with "/" in that order, and the
        // file name follows on the next line.
        String resourceDirPath = String.format("%s/%s/%s", resourceConfig.getModulePath(), resourceConfig.getResourcePath(), resourceConfig.getResourceDir());
        String resourceFilePath = String.format("%s/%s", resourceDirPath, resourceConfig.getFileName());
        GeneratorUtilx.throwIfFileExist(resourceFilePath);
        // This is resolved under the module config's templteDir, the same as Java templates.
        InputStream ips = this.getClass().getResourceAsStream(moduleConfig.getTemplteDir() + "/" + resourceConfig.getTemplateFileName());
        BufferedReader tplReader = new BufferedReader(new InputStreamReader(ips));
        CodeGeneretorFileParserx.parse(tplReader, paramMap, resourceFilePath);
    }

}
