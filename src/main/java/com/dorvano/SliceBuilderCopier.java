/*
 * Returns a new Slice.Builder constructed from the existing builder that is passed in.
 */
package com.dorvano;

import android.app.slice.Slice;

public abstract class SliceBuilderCopier {
    public static Slice.Builder copySliceBuilder(Slice.Builder builder) {
        return new Slice.Builder(builder);
    }
}
