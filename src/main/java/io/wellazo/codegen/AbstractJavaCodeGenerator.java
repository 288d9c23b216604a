/*
 * Renders Java source files from classpath templates. Callers pick a source root through
 * generateMainCode or generateTestCode; each stores that root on the passed config and then runs
 * generateCode. generateCode fills a parameter map with the package, parent package, model names
 * and entity metadata, and builds the target file path. It checks that target before opening the
 * template named by the module config, then passes the reader, the map and the path to
 * CodeGeneretorFileParserx.parse.
 */
package io.wellazo.codegen;

import io.wellazo.codegen.config.CodeGeneratorConfig;
import io.wellazo.codegen.config.JavaGeneratorConfig;
import io.wellazo.codegen.support.CodeGeneretorFileParserx;
import io.wellazo.codegen.support.GeneratorUtilx;
import io.wellazo.core.exception.SystemException;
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
import org.springframework.util.StringUtils;

/**
 * java代码生成器
 */
public abstract class AbstractJavaCodeGenerator implements CodeGenerator {
    private static Logger logger = LoggerFactory.getLogger(AbstractJavaCodeGenerator.class);

    /** 生成main目录代码 */
    protected void generateMainCode(JavaGeneratorConfig javaConfig){
        // This overwrites the caller's config, so a config reused across calls keeps whichever
        // source root was set last.
        javaConfig.setSourcePath("/src/main/java");
        generateCode(javaConfig);
    }

    /** 生成test目录代码 */
    protected void generateTestCode(JavaGeneratorConfig javaConfig){
        javaConfig.setSourcePath("/src/test/java");
        generateCode(javaConfig);
    }

    /** 生成代码部分 */
    protected void generateCode(JavaGeneratorConfig javaConfig){
        CodeGeneratorConfig moduleConfig = javaConfig.getCodeGeneratorConfig();
        // These keys are the names the template parser receives, so renaming one changes what the
        // templates can reference.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("package", moduleConfig.getPkg());
        // Runs before any file work, so an empty or null package stops generation with a
        // SystemException.
        paramMap.put("parentPackage", getParentPackage(moduleConfig.getPkg()));
        paramMap.put("model", moduleConfig.getModel());
        paramMap.put("modelAlias", moduleConfig.getModelAlias());
        // Built only for its side effect of registering entity metadata under "io.wellazo"; it must
        // run before getEntityMeta below or the lookup has nothing to find.
        new EntityMetaRegisterConfiguration("io.wellazo");
        // The lookup key is the entity Class held in the module config.
        EntityMeta entityMeta = EntityMetaRegister.getEntityMeta(moduleConfig.getEntity());
        paramMap.put("entityMeta", entityMeta);
        // The layer is passed with the package, so the same package can yield different
        // directories per layer.
        String codeDirPath = GeneratorUtilx.initDir(javaConfig.getModulePath(), javaConfig.getSourcePath(), moduleConfig.getPkg(), javaConfig.getLayer());
        // The file name is appended unchanged, so any extension must already be part of it.
        String codeFilePath = String.format("%s/%s", codeDirPath, javaConfig.getFileName());
        // Runs before the template is opened, so a failure here leaves the template unread and no
        // parse is started.
        GeneratorUtilx.throwIfFileExist(codeFilePath);
        // The template path is templteDir + "/" + name. With the default "/template" and a name of
        // dao.tpl, this gives "/template/dao.tpl", which the leading slash makes an absolute
        // classpath lookup.
        InputStream ips = this.getClass().getResourceAsStream(moduleConfig.getTemplteDir() + "/" + javaConfig.getTemplateFileName());
        BufferedReader tplReader = new BufferedReader(new InputStreamReader(ips));
        CodeGeneretorFileParserx.parse(tplReader, paramMap, codeFilePath);
    }

    /**
     * Drops the last segment of a dotted package, e.g. "io.wellazo.user" gives "io.wellazo"; a
     * single-segment package gives "". Empty or null input throws.
     */
    String getParentPackage(String pkg) {
        if (StringUtils.isEmpty(pkg)) {
            throw new SystemException("pkg:"+pkg+" must not be null");
        }
        String[] arr  = pkg.split("\\.");
        StringBuilder sb = new StringBuilder();
        for ( int i = 0; i < arr.length - 1; i++) {
            sb.append(arr[i]);
            // A dot is added only between kept segments. For "a.b.c", arr has length 3 and i runs
            // 0..1; the dot follows only i=0, giving "a.b".
            if (i < arr.length - 2) {
                sb.append(".");
            }
        }
        return sb.toString();
    }
}
