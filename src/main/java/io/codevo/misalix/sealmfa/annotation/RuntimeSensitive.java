package io.codevo.misalix.sealmfa.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Mark anything as RuntimeSensitive which might contain data at runtime. If a property is
 * marked, it must not be printed to logs or should not be kept in a memory for a long time.
 * Also all data marked as runtime sensitive must be zeroed out immediately when it is not needed. <p>
 * <p>
 * Meanwhile data marked with RuntimeSensitive can be saved to storages like database, db...
 * For data persistence, Javadoc must be provided for the property.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimeSensitive {
}
