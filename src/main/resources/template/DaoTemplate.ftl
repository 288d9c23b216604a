package ${package}.dao;

import ${package}.model.${model};

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * ${model}数据访问
 */
public interface ${model}Dao extends JpaRepository<${model}, ${entityMeta.idFieldMeta.typeName}> {
}
