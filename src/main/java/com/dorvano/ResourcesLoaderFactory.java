/*
 * Static helper returning a new, empty ResourcesLoader on every call.
 */
package com.dorvano;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaderFactory {
    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }
}
