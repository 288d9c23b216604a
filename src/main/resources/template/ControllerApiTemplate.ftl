<#assign idType = entityMeta.idFieldMeta.typeName>
package ${package}.controller;

import ${package}.model.${model};
import ${package}.model.${model}Query;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * ${model}接口
 */
@RequestMapping("/${modelAlias}")
public interface ${model}ControllerApi {

    @PostMapping
    ${model} save(@RequestBody ${model} ${modelAlias});

    @GetMapping("/{id}")
    ${model} get(@PathVariable("id") ${idType} id);

    @GetMapping
    List<${model}> list(${model}Query query);

    @DeleteMapping("/{id}")
    void delete(@PathVariable("id") ${idType} id);
}
