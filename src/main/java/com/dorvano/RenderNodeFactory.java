/*
 * Creates a new android.graphics.RenderNode named by the given string.
 */
package com.dorvano;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {

    public static RenderNode createRenderNode(String prefix) {
        return new RenderNode(prefix);
    }
}
