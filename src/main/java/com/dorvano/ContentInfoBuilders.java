/*
 * Starts a ContentInfo builder pre-filled from an existing ContentInfo instance.
 */
package com.dorvano;

import android.view.ContentInfo;

public abstract class ContentInfoBuilders {
    public static ContentInfo.Builder createContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
