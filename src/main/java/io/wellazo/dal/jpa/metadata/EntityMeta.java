/*
 * Reads an entity class by reflection into three things: its table name, its persisted fields as
 * FieldMeta in declaration order, and its id field.
 */
package io.wellazo.dal.jpa.metadata;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 实体元数据
 */
public class EntityMeta {

    /** 表名 */
    private String tableName;

    /** 持久化字段 按声明顺序 */
    private List<FieldMeta> propertyList = new ArrayList<FieldMeta>();

    /** 主键字段 */
    private FieldMeta idFieldMeta;

    public EntityMeta(Class entity) {
        Table table = (Table) entity.getAnnotation(Table.class);
        // Falls back to the simple class name when @Table is absent or its name is empty. For
        // example, Account with no @Table gives "Account".
        this.tableName = table != null && !table.name().isEmpty() ? table.name() : entity.getSimpleName();
        // Only fields declared on this class are read, not inherited ones.
        for (Field field : entity.getDeclaredFields()) {
            // Static and @Transient fields get no FieldMeta, so they never reach the property list
            // or the id.
            if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(Transient.class)) {
                continue;
            }
            FieldMeta fieldMeta = new FieldMeta(field);
            propertyList.add(fieldMeta);
            // If several fields carry @Id, the last one wins. With none, idFieldMeta stays null.
            if (fieldMeta.getId() != null) {
                idFieldMeta = fieldMeta;
            }
        }
    }

    public String getTableName() {
        return tableName;
    }

    public List<FieldMeta> getPropertyList() {
        return propertyList;
    }

    public FieldMeta getIdFieldMeta() {
        return idFieldMeta;
    }
}
