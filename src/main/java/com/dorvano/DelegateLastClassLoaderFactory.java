/*
 * Creates a DelegateLastClassLoader over dexPath, which searches its own path before the given
 * parent.
 */
package com.dorvano;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateLastClassLoaderFactory {
    public static DelegateLastClassLoader newDelegateLastClassLoader(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }
}
