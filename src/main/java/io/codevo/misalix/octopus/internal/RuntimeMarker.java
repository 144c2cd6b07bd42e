/*
 * Marker annotation with no members, retained at runtime so reflection can read it.
 */
package io.codevo.misalix.octopus.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
