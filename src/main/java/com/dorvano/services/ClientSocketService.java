/*
 * Runs the client socket from the shared application object while four conditions hold: the app is
 * visible, the init config opens the socket to everyone, a client exists and it is not anonymous.
 * Otherwise the service stops itself. The first qualifying start registers an "invisible" local
 * receiver, attaches four socket listeners and connects; later starts only reconnect. On connect
 * it identifies the user with the token code and relays store status payloads as local
 * "storeStatusChanged" broadcasts. It stops on an auth error or after the app stays invisible for
 * about five seconds, and stop detaches everything and clears the shared socket.
 */
package com.dorvano.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.github.nkzawa.emitter.Emitter;

import org.json.JSONObject;

@SuppressWarnings("Convert2Diamond")
public class ClientSocketService extends Service {

    /**
     * Marks that the receiver and listeners are attached. It is set even if attaching threw, so
     * later starts take the reconnect branch instead of attaching again.
     */
    private boolean isRunning = false;
    private String TAG = "ClientSocketService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // All four conditions are checked on each start. A start that arrives after the client
        // becomes anonymous, or after the config flag turns off, stops a running service.
        if (GetirApp.getInstance().isVisible && GetirApp.getInstance().getInitConfig().isClientSocketOpenToEveryone &&
                GetirApp.getInstance().getClient() != null && !GetirApp.getInstance().getClient().isAnonymous) {
            if (!isRunning) {
                try {
                    LocalBroadcastManager.getInstance(this).registerReceiver(mInvisibleReceiver, new IntentFilter("invisible"));
                } catch (Exception ignored) { }
                try {
                    GetirApp.getInstance().getClientSocket().on("connect", this.connectListener);
                    GetirApp.getInstance().getClientSocket().on("authError", this.authErrorListener);
                    GetirApp.getInstance().getClientSocket().on("connected", this.connectedListener);
                    GetirApp.getInstance().getClientSocket().on("storeStatusChanged", this.storeStatusChangedListener);
                    GetirApp.getInstance().getClientSocket().connect();
                } catch (Exception ignored) { }
                isRunning = true;
            } else {
                try {
                    if (!GetirApp.getInstance().getClientSocket().connected())
                        GetirApp.getInstance().getClientSocket().connect();
                } catch (Exception ignored) { }
            }
        } else
            stopSelf();

        // The service should not be recreated by the system after being killed.
        return START_NOT_STICKY;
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
     * Acts only after a qualifying start. The receiver is unregistered first, then each of the
     * four events attached in onStartCommand is removed by name, and the shared socket is set to
     * null.
     */
    private void stop() {
        if (isRunning) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mInvisibleReceiver);
            } catch (Exception ignored) { }
            isRunning = false;
            try {
                GetirApp.getInstance().getClientSocket().disconnect();
                GetirApp.getInstance().getClientSocket().off("connect");
                GetirApp.getInstance().getClientSocket().off("authError");
                GetirApp.getInstance().getClientSocket().off("connected");
                GetirApp.getInstance().getClientSocket().off("storeStatusChanged");
                GetirApp.getInstance().setClientSocket(null);
            } catch (Exception ignored) { }
        }
    }

    // Listeners

    private Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            try {
                // Verilerimizi emit et
                JSONObject requestJSONObject = new JSONObject();
                // Sent each time the socket fires connect, so a reconnect identifies the user
                // again with the current token code.
                requestJSONObject.put("tokenCode", GetirApp.getInstance().getTokenCode());
                requestJSONObject.put("senderType", "client");
                GetirApp.getInstance().getClientSocket().emit("userConnect", requestJSONObject);
            } catch (Exception ignored) { }
        }
    };

    private Emitter.Listener authErrorListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            try {
                // The stop is reached only when the first argument casts to JSONObject. stopSelf
                // leads to onDestroy, which runs stop.
                JSONObject resultJSONObject = (JSONObject) args[0];
                stopSelf();
            } catch (Exception ignored) { }
        }
    };

    private Emitter.Listener connectedListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            try {
                final JSONObject resultJSONObject = (JSONObject) args[0];
                Commons.largeLog("connectedListener", resultJSONObject.toString());
                Intent intent = new Intent("storeStatusChanged");
                // Extras are added in this order, and a missing key skips the rest, but the
                // broadcast is still sent. With no etaConfigs it carries no extras; with no
                // storeStatus it carries only the two flags.
                try {
                    intent.putExtra("isEtaVisibleMain", resultJSONObject.getJSONObject("etaConfigs").getBoolean("isEtaVisibleMain"));
                    intent.putExtra("isEtaVisibleCheckout", resultJSONObject.getJSONObject("etaConfigs").getBoolean("isEtaVisibleCheckout"));
                    intent.putExtra("storeStatus", resultJSONObject.getInt("storeStatus"));
                } catch (Exception ignored) { }
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) { }
        }
    };

    /**
     * Handled exactly like connectedListener, with the same action and extras, so receivers cannot
     * tell the initial status from a later change.
     */
    private Emitter.Listener storeStatusChangedListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            try {
                final JSONObject resultJSONObject = (JSONObject) args[0];
                Commons.largeLog("storeStatusChanged", resultJSONObject.toString());
                Intent intent = new Intent("storeStatusChanged");
                try {
                    intent.putExtra("isEtaVisibleMain", resultJSONObject.getJSONObject("etaConfigs").getBoolean("isEtaVisibleMain"));
                    intent.putExtra("isEtaVisibleCheckout", resultJSONObject.getJSONObject("etaConfigs").getBoolean("isEtaVisibleCheckout"));
                    intent.putExtra("storeStatus", resultJSONObject.getInt("storeStatus"));
                } catch (Exception ignored) { }
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) { }
        }
    };

    // Broadcast Receivers

    /**
     * Uygulama görünmez olduğunda yaklaşık 5 saniye bekler; uygulama hâlâ görünmezse servisi durdurur.
     */
    private BroadcastReceiver mInvisibleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The wait runs on its own thread because local broadcasts are delivered on the
                // main thread and the loop sleeps.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean exitEarly = false;

                        // Polls visibility 20 times, 250 ms apart, about 5 seconds in all.
                        // Becoming visible at any check ends the wait without stopping the
                        // service.
                        for (int i = 0; i < 20; i++) {
                            try {
                                if (GetirApp.getInstance().isVisible) {
                                    exitEarly = true;
                                    break;
                                } else
                                    Thread.sleep(250);
                            } catch (Exception ignored) {
                                // Any exception, including an interrupted sleep, ends polling
                                // early, and visibility is then checked once more before stopping.
                                break;
                            }
                        }
                        // The final check covers the app becoming visible during the last sleep.
                        if (!exitEarly && !GetirApp.getInstance().isVisible)
                            stopSelf();
                    }
                }).start();
            } catch (Exception ignored) { }
        }
    };

}
