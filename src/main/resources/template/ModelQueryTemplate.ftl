package ${package}.model;

/**
 * ${model}列表查询条件
 */
public class ${model}Query {
<#list entityMeta.propertyList as property>

    private ${property.typeName} ${property.field.name};
</#list>
<#list entityMeta.propertyList as property>

    public ${property.typeName} get${property.field.name?cap_first}() {
        return ${property.field.name};
    }

    public void set${property.field.name?cap_first}(${property.typeName} ${property.field.name}) {
        this.${property.field.name} = ${property.field.name};
    }
</#list>
}
