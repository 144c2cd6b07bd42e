/*
 * Starts a Slice builder for the given URI and slice spec.
 */
package com.dorvano;

import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.net.Uri;

public abstract class SliceBuilders {
    public static Slice.Builder createSliceBuilder(Uri uri, SliceSpec sliceSpec) {
        return new Slice.Builder(uri, sliceSpec);
    }
}
