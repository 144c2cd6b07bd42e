/*
 * Creates an activity through the supplied AppComponentFactory, passing its class loader, class
 * name and intent unchanged and letting its checked exceptions propagate.
 */
package com.dorvano;

import android.app.Activity;
import android.app.AppComponentFactory;
import android.content.Intent;

public abstract class ActivityFactories {
    public static Activity instantiateActivity(AppComponentFactory appComponentFactory, ClassLoader classLoader, String className, Intent intent) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        return appComponentFactory.instantiateActivity(classLoader, className, intent);
    }
}
