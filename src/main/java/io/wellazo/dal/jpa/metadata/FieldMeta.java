/*
 * Holds one entity field's column mapping, read from @Id and @Column. It also gives a type name
 * for templates. columnSQL stays null until setColumnSQL is called.
 */
package io.wellazo.dal.jpa.metadata;

import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Id;

import org.springframework.util.ClassUtils;

/**
 * 实体字段元数据
 */
public class FieldMeta {

    /** 字段 */
    private Field field;

    /** 列名 */
    private String columnName;

    /** 列长度 */
    private int length = 255;

    /** 是否非空 */
    private boolean notNull;

    /** 主键注解 没有时为null */
    private Id id;

    /** 建列sql */
    private String columnSQL;

    public FieldMeta(Field field) {
        this.field = field;
        // The column name defaults to the field name. Only a non-empty @Column name replaces it.
        this.columnName = field.getName();
        this.id = field.getAnnotation(Id.class);
        Column column = field.getAnnotation(Column.class);
        if (column != null) {
            if (!column.name().isEmpty()) {
                this.columnName = column.name();
            }
            // With @Column present, length and nullability come from the annotation, including its
            // JPA defaults of 255 and nullable. Without @Column they stay 255 and notNull false.
            this.length = column.length();
            this.notNull = !column.nullable();
        }
    }

    public Field getField() {
        return field;
    }

    public String getColumnName() {
        return columnName;
    }

    public int getLength() {
        return length;
    }

    public boolean isNotNull() {
        return notNull;
    }

    public Id getId() {
        return id;
    }

    /** 模版中使用的类型名 基本类型转为包装类 java.lang下的类省略包名 */
    public String getTypeName() {
        // Primitives become wrappers first. For example, int becomes java.lang.Integer and then
        // "Integer" once the prefix is stripped. java.util.Date keeps its full name.
        String typeName = ClassUtils.resolvePrimitiveIfNecessary(field.getType()).getName();
        return typeName.startsWith("java.lang.") ? typeName.substring("java.lang.".length()) : typeName;
    }

    public String getColumnSQL() {
        return columnSQL;
    }

    public void setColumnSQL(String columnSQL) {
        this.columnSQL = columnSQL;
    }
}
