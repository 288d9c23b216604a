package ${package}.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * ${model}
 */
@Entity
@Table(name = "${entityMeta.tableName}")
public class ${model} {
<#list entityMeta.propertyList as property>

<#if property.id??>
    @Id
</#if>
    @Column(name = "${property.columnName}", length = ${property.length?c}, nullable = ${(!property.notNull)?c})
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
