/*
 * Runtime-kept annotation on classes, usable from Java and Kotlin, which carries one string that
 * can be read through reflection.
 */
package io.codevo.misalix.sealmfa;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Target(allowedTargets = { AnnotationTarget.CLASS })
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface ServiceName2 {
    // Required, since it has no default.
    String value();
}
