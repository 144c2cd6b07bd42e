/*
 * Declares a marker annotation for types. CLASS retention keeps it in class files, but it cannot
 * be read by reflection at run time.
 */
package io.codevo.misalix.octopus.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface CheckMarker {
}
