<#assign idType = entityMeta.idFieldMeta.typeName>
package ${package}.service;

import ${package}.model.${model};
import ${package}.model.${model}Query;

import java.util.List;

/**
 * ${model}服务
 */
public interface ${model}Service {

    ${model} save(${model} ${modelAlias});

    ${model} get(${idType} id);

    List<${model}> list(${model}Query query);

    void delete(${idType} id);
}
