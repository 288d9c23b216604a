/*
 * Scans a base package on the classpath for @Entity classes and registers each one's metadata in
 * the static register. Constructing this object does the whole scan.
 */
package io.wellazo.dal.jpa.metadata;

import javax.persistence.Entity;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;

/**
 * 扫描包下的实体 注册实体元数据
 */
public class EntityMetaRegisterConfiguration {

    public EntityMetaRegisterConfiguration(String basePackage) {
        // Passing false turns off Spring's default stereotype filters, so only the @Entity filter
        // added below selects classes.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(Entity.class));
        for (BeanDefinition beanDefinition : scanner.findCandidateComponents(basePackage)) {
            // The class is loaded through the default class loader, so it must be visible there.
            EntityMetaRegister.register(ClassUtils.resolveClassName(beanDefinition.getBeanClassName(), ClassUtils.getDefaultClassLoader()));
        }
    }
}
