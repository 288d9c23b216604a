/*
 * A JVM-wide static cache that maps entity classes to their metadata. register fills it and
 * getEntityMeta reads it.
 */
package io.wellazo.dal.jpa.metadata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 实体元数据注册中心
 */
public class EntityMetaRegister {

    private static Map<Class, EntityMeta> entityMetaMap = new ConcurrentHashMap<Class, EntityMeta>();

    /** 注册实体元数据 */
    public static void register(Class entity) {
        // Registering a class again rebuilds its metadata and replaces the earlier entry.
        entityMetaMap.put(entity, new EntityMeta(entity));
    }

    /** 取实体元数据 未注册时为null */
    public static EntityMeta getEntityMeta(Class entity) {
        return entityMetaMap.get(entity);
    }
}
