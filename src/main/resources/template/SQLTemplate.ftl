CREATE TABLE ${entityMeta.tableName} (
<#list entityMeta.propertyList as property>
    ${property.columnSQL}<#sep>,</#sep>
</#list>
);
