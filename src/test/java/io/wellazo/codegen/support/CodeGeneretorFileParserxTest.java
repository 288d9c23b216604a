/*
 * Gives the parser a template that references an undefined variable. It then checks that the
 * failure message names the target file and that nothing is written.
 */
package io.wellazo.codegen.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.wellazo.core.exception.SystemException;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 模版出错的处理
 */
public class CodeGeneretorFileParserxTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void templateErrorNamesFileAndWritesNothing() {
        File file = new File(folder.getRoot(), "out/User.java");
        try {
            // With an empty parameter map, "missing" is undefined, so rendering throws before the
            // directory or file is created.
            CodeGeneretorFileParserx.parse(new BufferedReader(new StringReader("${missing.name}")), new HashMap<String, Object>(), file.getPath());
            fail();
        } catch (SystemException e) {
            assertTrue(e.getMessage().startsWith("generate file:" + file.getPath() + " failed,"));
        }
        // Rendering happens before any write, so the failure leaves no partial file.
        assertFalse(file.exists());
    }
}
