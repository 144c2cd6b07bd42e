package com.dorvano.common.threading;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

public class MainThreadBus extends Bus {

    public final Handler handler = new Handler(Looper.getMainLooper());

    // Events posted from a background thread are handed over to the main thread.
    @Override
    public void post(final Object event) {
        // On the main thread, subscribers run synchronously before post returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            handler.post(() -> deliver(event));
        }
    }

    /**
     * Calls Bus.post on the calling thread without checking which thread that is.
     */
    public final void deliver(Object event) {
        super.post(event);
    }

}
