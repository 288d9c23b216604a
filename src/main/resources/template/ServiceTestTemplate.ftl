<#assign idType = entityMeta.idFieldMeta.typeName>
<#assign id = {"String": '"1"', "Long": "1L", "Integer": "1"}[idType]!"null">
package ${package}.service;

import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import ${package}.dao.${model}Dao;
import ${package}.model.${model};

import java.util.Optional;

import org.junit.Test;

/**
 * ${model}ServiceImpl测试
 */
public class ${model}ServiceImplTest {

    @Test
    public void get() {
        ${model}Dao ${modelAlias}Dao = mock(${model}Dao.class);
        ${model} ${modelAlias} = new ${model}();
        when(${modelAlias}Dao.findById(${id})).thenReturn(Optional.of(${modelAlias}));

        assertSame(${modelAlias}, new ${model}ServiceImpl(${modelAlias}Dao).get(${id}));
    }
}
