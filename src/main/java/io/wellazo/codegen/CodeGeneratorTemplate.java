/*
 * Base for generation entry points. A subclass supplies the shared CodeGeneratorConfig, and each
 * generateForX method builds one concrete generator from it and runs it. generateForAll runs all
 * six in a fixed sequence.
 */
package io.wellazo.codegen;

import io.wellazo.codegen.config.CodeGeneratorConfig;
import io.wellazo.codegen.generator.CodeGeneratorForController;
import io.wellazo.codegen.generator.CodeGeneratorForDao;
import io.wellazo.codegen.generator.CodeGeneratorForModel;
import io.wellazo.codegen.generator.CodeGeneratorForModelQuery;
import io.wellazo.codegen.generator.CodeGeneratorForSQL;
import io.wellazo.codegen.generator.CodeGeneratorForService;

/**
 * 代码生成模板
 */
public abstract class CodeGeneratorTemplate{

    /**
     * 返回代码生成器配置
     * @return 代码生成配置
     */
    protected abstract CodeGeneratorConfig getCodeGeneratorConfig();


    /**
     * 生成Controller
     */
    public void generateForController(){
        // getCodeGeneratorConfig() is called again for every generator, so each run sees whatever
        // the subclass returns at that moment.
        CodeGeneratorForController codeGenerator = new CodeGeneratorForController(getCodeGeneratorConfig());
        codeGenerator.generate();
    }

    /**
     * 生成Dao
     */
    public void generateForDao(){
        CodeGeneratorForDao codeGenerator = new CodeGeneratorForDao(getCodeGeneratorConfig());
        codeGenerator.generate();
    }

    /**
     * 生成model
     */
    public void generateForModel(){
        CodeGeneratorForModel codeGenerator = new CodeGeneratorForModel(getCodeGeneratorConfig());
        codeGenerator.generate();
    }

    /**
     * 生成model查询类
     */
    public void generateForModelQuery(){
        CodeGeneratorForModelQuery codeGenerator = new CodeGeneratorForModelQuery(getCodeGeneratorConfig());
        codeGenerator.generate();
    }

    /**
     * 生成service
     */
    public void generateForService(){
        CodeGeneratorForService codeGenerator = new CodeGeneratorForService(getCodeGeneratorConfig());
        codeGenerator.generate();
    }

    /**
     * 生成sql
     */
    public void generateForSQL(){
        CodeGeneratorForSQL codeGenerator = new CodeGeneratorForSQL(getCodeGeneratorConfig());
        codeGenerator.generate();
    }

    /**
     * 生成全部代码
     */
    public void generateForAll(){
        // Order is model, query, dao, service, controller, SQL. None of these calls catches
        // exceptions, so the first failure, such as an existing target file, skips every later
        // step.
        generateForModel();
        generateForModelQuery();
        generateForDao();
        generateForService();
        generateForController();
        generateForSQL();
    }
}
