/*
 * Keeps the BKM socket from the shared application object connected while the app is visible, and
 * turns its linkBKMSuccess event into a local "bkmLink" broadcast. onStartCommand attaches the
 * listener and connects on the first visible start, and only reconnects on later starts. When the
 * service is destroyed, stop undoes both and clears the shared socket.
 */
package com.dorvano.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.dorvano.helpers.GetirApp;
import com.github.nkzawa.emitter.Emitter;

public class BKMSocketService extends Service {

    /**
     * Set on the first visible start even if attaching or connecting threw. Later starts therefore
     * only retry connect and do not attach the listener again.
     */
    private boolean isRunning = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!GetirApp.getInstance().isVisible)
            stopSelf();
        else {
            if (!isRunning) {
                try {
                    GetirApp.getInstance().getBKMSocket().on("linkBKMSuccess", this.linkBKMSuccessListener);
                    GetirApp.getInstance().getBKMSocket().connect();
                } catch (Exception ignored) { }
                isRunning = true;
            } else {
                try {
                    if (!GetirApp.getInstance().getBKMSocket().connected())
                        GetirApp.getInstance().getBKMSocket().connect();
                } catch (Exception ignored) { }
            }
        }

        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Guarded by isRunning, so a service that stopped itself before any visible start leaves the
     * shared socket untouched.
     */
    private void stop() {
        if (isRunning) {
            isRunning = false;
            try {
                GetirApp.getInstance().getBKMSocket().disconnect();
                GetirApp.getInstance().getBKMSocket().off("linkBKMSuccess");
                GetirApp.getInstance().setBKMSocket(null);
            } catch (Exception ignored) { }
        }
    }

    // Listeners

    private Emitter.Listener linkBKMSuccessListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                // The broadcast carries no extras; the socket event's arguments are not passed on.
                Intent intent = new Intent("bkmLink");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) { }
        }
    };

}
