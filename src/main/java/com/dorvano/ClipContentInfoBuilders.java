/*
 * Starts a ContentInfo builder from clip data and a source constant supplied by the caller.
 */
package com.dorvano;

import android.content.ClipData;
import android.view.ContentInfo;

public abstract class ClipContentInfoBuilders {
    public static ContentInfo.Builder createClipContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }
}
