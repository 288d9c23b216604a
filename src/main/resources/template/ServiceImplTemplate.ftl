<#assign idType = entityMeta.idFieldMeta.typeName>
package ${package}.service;

import ${package}.dao.${model}Dao;
import ${package}.model.${model};
import ${package}.model.${model}Query;

import java.util.List;

import org.springframework.data.domain.Example;
import org.springframework.stereotype.Service;

/**
 * ${model}服务实现
 */
@Service
public class ${model}ServiceImpl implements ${model}Service {

    private final ${model}Dao ${modelAlias}Dao;

    public ${model}ServiceImpl(${model}Dao ${modelAlias}Dao) {
        this.${modelAlias}Dao = ${modelAlias}Dao;
    }

    @Override
    public ${model} save(${model} ${modelAlias}) {
        return ${modelAlias}Dao.save(${modelAlias});
    }

    @Override
    public ${model} get(${idType} id) {
        return ${modelAlias}Dao.findById(id).orElse(null);
    }

    @Override
    public List<${model}> list(${model}Query query) {
        ${model} probe = new ${model}();
<#list entityMeta.propertyList as property>
        probe.set${property.field.name?cap_first}(query.get${property.field.name?cap_first}());
</#list>
        return ${modelAlias}Dao.findAll(Example.of(probe));
    }

    @Override
    public void delete(${idType} id) {
        ${modelAlias}Dao.deleteById(id);
    }
}
