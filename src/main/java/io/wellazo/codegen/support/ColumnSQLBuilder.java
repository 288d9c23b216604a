/*
 * Builds a column-definition SQL fragment for every field in an entity's metadata and stores it
 * back on each FieldMeta through setColumnSQL. Each fragment is the column name, then a type
 * derived from the field's Java type, then NOT NULL and PRIMARY KEY when the metadata flags them.
 */
package io.wellazo.codegen.support;

import io.wellazo.dal.jpa.metadata.EntityMeta;
import io.wellazo.dal.jpa.metadata.FieldMeta;

import java.lang.reflect.Field;
import java.util.Date;

public class ColumnSQLBuilder {

    public static void buildSQL(EntityMeta entityMeta){
        for(FieldMeta fieldMeta:entityMeta.getPropertyList()){
            fieldMeta.setColumnSQL(buildColumnSQL(fieldMeta));
        }
    }

    /**
     * For a String field with column user_name, length 32, marked not null and with no id, the
     * result is "user_name VARCHAR(32) NOT NULL".
     */
    static String buildColumnSQL(FieldMeta fieldMeta){
        StringBuilder sb=new StringBuilder();

        Field field = fieldMeta.getField();
        String columnName = fieldMeta.getColumnName();

        sb.append(columnName);

        sb.append(" ").append(buildColumnDataType(field,fieldMeta.getLength()) );

        if(fieldMeta.isNotNull()){
            sb.append(" ").append("NOT NULL");
        }
        // Any non-null id on the metadata adds PRIMARY KEY, whatever the id's value.
        if(fieldMeta.getId()!=null){
            sb.append(" ").append("PRIMARY KEY");
        }
        return sb.toString();
    }

    /**
     * Types are matched by exact class, so a String of length 64 gives VARCHAR(64), int or Integer
     * gives int, and java.util.Date or java.sql.Date gives timestamp. Any other type yields an
     * empty string.
     */
    static String buildColumnDataType(Field field,int columnLength){
        StringBuilder sb=new StringBuilder();
        Class fieldType = field.getType();
        if(fieldType==String.class){
            sb.append(String.format("VARCHAR(%d)", columnLength));
        }else if(fieldType==int.class || fieldType==Integer.class){
            sb.append("int");
        }else if(fieldType==Date.class || fieldType== java.sql.Date.class){
            sb.append("timestamp");
        }
        return sb.toString();
    }

}
