/*
 * Runtime-retained annotation with no elements, so reflection can detect it while the app runs.
 */
package io.codevo.misalix.octopus.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker2 {
}
