/*
 * Runs Runnables on the Android main thread by posting them to a Handler bound to the main Looper,
 * through one lazily created shared instance.
 */
package com.dorvano.common.threading;

import android.os.Handler;
import android.os.Looper;

import com.dorvano.common.domain.executor.MainThread;

public class MainThreadImpl implements MainThread {

    public static MainThread instance;

    public Handler handler = new Handler(Looper.getMainLooper());

    public static MainThread getInstance() {
        if (instance == null) {
            instance = new MainThreadImpl();
        }
        return instance;
    }

    @Override
    public void post(Runnable runnable) {
        // Always queues the runnable, so it runs later even when called from the main thread.
        handler.post(runnable);
    }
}
