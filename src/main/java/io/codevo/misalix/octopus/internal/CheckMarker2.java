/*
 * Marker annotation with no members, kept at runtime so it can be read by reflection.
 */
package io.codevo.misalix.octopus.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CheckMarker2 {
}
