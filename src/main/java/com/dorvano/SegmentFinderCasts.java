/*
 * Casts an Object to SegmentFinder, throwing ClassCastException on mismatch.
 */
package com.dorvano;

import android.text.SegmentFinder;

public abstract class SegmentFinderCasts {
    public static SegmentFinder toSegmentFinder(Object segmentFinder) {
        return (SegmentFinder) segmentFinder;
    }
}
