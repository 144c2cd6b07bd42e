/*
 * Returns a newly constructed LineBreakConfig.Builder on every call, taking no arguments.
 */
package com.dorvano;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakConfigBuilderFactory {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
