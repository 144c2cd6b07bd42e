/*
 * Runtime-retained annotation carrying a required string array and a minimum API level that
 * defaults to 1.
 */
package io.codevo.misalix.octopus.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiTarget {
    int apiGte() default 1;

    String[] value();
}
