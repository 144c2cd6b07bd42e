/*
 * Observes a lifecycle and forwards its ON_CREATE and ON_DESTROY events to one listener supplied
 * through setLifecycleListener.
 */
package com.dorvano.common.util.helper.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dorvano.common.util.helper.LifecycleHelper;

public class LifecycleHelperImpl implements LifecycleObserver, LifecycleHelper {

    /**
     * Must be set before either event arrives, since both handlers call it without a null check; a
     * later set replaces the earlier listener.
     */
    private LifecycleListener lifecycleListener;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void connectListener() {
        lifecycleListener.onCreate();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void disconnectListener() {
        lifecycleListener.onDestroyed();
    }

    @Override
    public void setLifecycleListener(LifecycleListener listener) {
        lifecycleListener = listener;
    }
}
