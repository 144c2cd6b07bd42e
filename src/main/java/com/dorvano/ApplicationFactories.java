/*
 * Creates an Application through the supplied AppComponentFactory with the given class loader and
 * class name, propagating its reflective lookup exceptions.
 */
package com.dorvano;

import android.app.AppComponentFactory;
import android.app.Application;

public abstract class ApplicationFactories {
    public static Application instantiateApplication(AppComponentFactory appComponentFactory, ClassLoader classLoader, String className) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        return appComponentFactory.instantiateApplication(classLoader, className);
    }
}
