package io.codevo.misalix.octopus.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so it can be read by reflection. The defaults, 1 and Integer.MAX_VALUE, leave
 * the range unbounded.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MinSdkVersion {
    int from() default 1;

    int to() default Integer.MAX_VALUE;
}
