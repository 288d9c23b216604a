/*
 * Checks that a field type with no SQL mapping, here Long, yields an empty data type.
 */
package io.wellazo.codegen.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * 建列sql的类型映射
 */
public class ColumnSQLBuilderTest {

    /**
     * Declared only so the test can look it up by reflection.
     */
    private Long count;

    @Test
    public void unmappedTypeGivesNoDataType() throws NoSuchFieldException {
        assertEquals("", ColumnSQLBuilder.buildColumnDataType(getClass().getDeclaredField("count"), 255));
    }
}
