<#assign idType = entityMeta.idFieldMeta.typeName>
package ${package}.controller;

import ${package}.model.${model};
import ${package}.model.${model}Query;
import ${package}.service.${model}Service;

import java.util.List;

import org.springframework.web.bind.annotation.RestController;

/**
 * ${model}接口实现
 */
@RestController
public class ${model}Controller implements ${model}ControllerApi {

    private final ${model}Service ${modelAlias}Service;

    public ${model}Controller(${model}Service ${modelAlias}Service) {
        this.${modelAlias}Service = ${modelAlias}Service;
    }

    @Override
    public ${model} save(${model} ${modelAlias}) {
        return ${modelAlias}Service.save(${modelAlias});
    }

    @Override
    public ${model} get(${idType} id) {
        return ${modelAlias}Service.get(id);
    }

    @Override
    public List<${model}> list(${model}Query query) {
        return ${modelAlias}Service.list(query);
    }

    @Override
    public void delete(${idType} id) {
        ${modelAlias}Service.delete(id);
    }
}
