/*
 * Generates the User table script into a temporary project and compares it with the exact expected
 * text.
 */
package io.wellazo.codegen.generator;

import static io.wellazo.codegen.CodeGeneratorTemplateTest.newUserCodeGenerator;
import static io.wellazo.codegen.CodeGeneratorTemplateTest.read;
import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * sql生成 作为新JVM中的第一个调用
 */
public class CodeGeneratorForSQLTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void generateForSQL() throws IOException {
        // The shared helper creates the module and source directories. The scripts directory is
        // not created beforehand.
        newUserCodeGenerator(folder.getRoot()).generateForSQL();
        // NOT NULL and PRIMARY KEY come from id's nullable=false and @Id. name uses the default
        // length 255. Integer age maps to int and Date maps to timestamp.
        assertEquals("CREATE TABLE t_user (\n"
                + "    id VARCHAR(32) NOT NULL PRIMARY KEY,\n"
                + "    name VARCHAR(255),\n"
                + "    age int,\n"
                + "    createTime timestamp\n"
                + ");\n", read(folder.getRoot(), "server/src/main/resources/scripts/User.sql"));
    }
}
