/*
 * Covers scanning a package to register entities, and reading column metadata from annotations on
 * a nested test entity. The register is static and shared by the whole JVM. So the first
 * assertion, that User is unregistered, holds only if nothing earlier in the same JVM scanned
 * io.wellazo.
 */
package io.wellazo.dal.jpa.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.wellazo.example.User;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.junit.Test;

/**
 * 扫描注册实体 读取注解元数据
 */
public class EntityMetaRegisterTest {

    @Entity
    static class Account {
        static int created;
        @Id
        private Long id;
        @Column(name = "account_name", length = 64, nullable = false)
        private String name;
        @Transient
        private String password;
        private int balance;
    }

    @Test
    public void scanRegistersEntitiesUnderPackage() {
        assertNull(EntityMetaRegister.getEntityMeta(User.class));
        // Scanning io.wellazo finds both User and the nested Account, because test classes are on
        // the classpath. The test class itself has no @Entity.
        new EntityMetaRegisterConfiguration("io.wellazo");
        assertEquals("t_user", EntityMetaRegister.getEntityMeta(User.class).getTableName());
        assertNotNull(EntityMetaRegister.getEntityMeta(Account.class));
        assertNull(EntityMetaRegister.getEntityMeta(EntityMetaRegisterTest.class));
    }

    @Test
    public void metaIsReadFromAnnotations() {
        EntityMeta entityMeta = new EntityMeta(Account.class);
        assertEquals("Account", entityMeta.getTableName());
        List<FieldMeta> propertyList = entityMeta.getPropertyList();
        // The static created and the @Transient password are skipped. That leaves id, name and
        // balance in declaration order.
        assertEquals(3, propertyList.size());
        FieldMeta id = propertyList.get(0);
        assertSame(id, entityMeta.getIdFieldMeta());
        assertNotNull(id.getId());
        assertEquals("Long", id.getTypeName());
        FieldMeta name = propertyList.get(1);
        assertEquals("account_name", name.getColumnName());
        assertEquals(64, name.getLength());
        assertTrue(name.isNotNull());
        assertNull(name.getId());
        FieldMeta balance = propertyList.get(2);
        assertEquals("balance", balance.getColumnName());
        // balance has no @Column, so it keeps length 255 and stays nullable. Its int type is
        // reported as Integer.
        assertEquals(255, balance.getLength());
        assertFalse(balance.isNotNull());
        assertEquals("Integer", balance.getTypeName());
    }
}
