/*
 * Lets one listener be set to hear create and destroy lifecycle events.
 */
package com.dorvano.common.util.helper;

public interface LifecycleHelper {
    void setLifecycleListener(LifecycleListener lifecycleListener);

    interface LifecycleListener {
        void onCreate();

        void onDestroyed();
    }
}
