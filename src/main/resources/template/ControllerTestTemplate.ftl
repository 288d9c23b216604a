<#assign idType = entityMeta.idFieldMeta.typeName>
<#assign id = {"String": '"1"', "Long": "1L", "Integer": "1"}[idType]!"null">
package ${package}.controller;

import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import ${package}.model.${model};
import ${package}.service.${model}Service;

import org.junit.Test;

/**
 * ${model}Controller测试
 */
public class ${model}ControllerTest {

    @Test
    public void get() {
        ${model}Service ${modelAlias}Service = mock(${model}Service.class);
        ${model} ${modelAlias} = new ${model}();
        when(${modelAlias}Service.get(${id})).thenReturn(${modelAlias});

        assertSame(${modelAlias}, new ${model}Controller(${modelAlias}Service).get(${id}));
    }
}
