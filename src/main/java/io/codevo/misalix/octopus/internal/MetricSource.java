/*
 * Exposes a scale, an offset and an enabled flag, with the values supplied by implementers.
 */
package io.codevo.misalix.octopus.internal;

public interface MetricSource {

    float getScale();

    float getOffset();

    boolean isEnabled();

}
