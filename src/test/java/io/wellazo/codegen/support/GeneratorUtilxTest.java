/*
 * Checks that directory setup refuses a missing module or source directory, and that an empty
 * package can't be turned into a path.
 */
package io.wellazo.codegen.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import io.wellazo.core.exception.SystemException;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 目录规则
 */
public class GeneratorUtilxTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void initDirRefusesMissingModuleOrSourceDir() {
        // The module directory doesn't exist yet, so the first refusal is about the module itself.
        String moudlePath = folder.getRoot() + "/api";
        assertRefused(moudlePath, moudlePath + " not exist.");
        new File(moudlePath).mkdir();
        // Once the module exists, the source directory is what's missing. The doubled slash comes
        // from joining the module path, a "/" and a source dir that already starts with "/".
        assertRefused(moudlePath, moudlePath + "//src/main/java not exist.");
    }

    private void assertRefused(String moudlePath, String message) {
        try {
            // The arguments are the module path, the source dir under it, the base package and the
            // subpackage.
            GeneratorUtilx.initDir(moudlePath, "/src/main/java", "com.example", "dao");
            fail();
        } catch (SystemException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void pkgPathRefusesEmptyPackage() {
        try {
            GeneratorUtilx.getPkgPath("");
            fail();
        } catch (SystemException e) {
            assertEquals("pkg: must not be null", e.getMessage());
        }
    }
}
