/*
 * Creates a SliceSpec from a type string and its revision number.
 */
package com.dorvano;

import android.app.slice.SliceSpec;

public abstract class SliceSpecs {
    public static SliceSpec createSliceSpec(String type, int revision) {
        return new SliceSpec(type, revision);
    }
}
