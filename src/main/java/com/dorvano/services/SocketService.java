/*
 * A started, unbound service that keeps the app-wide order socket connected while the app is
 * visible. It turns order events into local broadcasts and updates the current order. The first
 * accepted start registers a "status" receiver and every socket listener, then connects. Later
 * starts only reconnect a dropped socket. Because orderStatusListener itself broadcasts "status",
 * each status update runs the receiver's check of client status and current order, which either
 * stops the service or reconnects the socket. The service also stops on an auth error. onDestroy
 * calls stop() to detach everything.
 */
package com.dorvano.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.dorvano.helpers.Classes;
import com.dorvano.helpers.GetirApp;
import com.github.nkzawa.emitter.Emitter;

import org.json.JSONObject;

public class SocketService extends Service {
    /**
     * True once the receiver and listeners are registered. It keeps repeated starts from adding
     * duplicate listeners, and stop() cleans up only while it is true.
     */
    private boolean isRunning = false;
    private boolean isFirstTime = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            isFirstTime = intent.getBooleanExtra("isFirstTime", false);
        } catch (Exception ignored) {
        }

        // Only app visibility gates this service, and no reservation flags are checked here.
        if (!GetirApp.getInstance().isVisible) {
            stopSelf();
        } else {
            if (!isRunning) {
                try {
                    // The service's own orderStatusListener broadcasts "status", so every order
                    // status event also passes through mStatusReceiver.
                    LocalBroadcastManager.getInstance(this).registerReceiver(mStatusReceiver, new IntentFilter("status"));
                } catch (Exception ignored) {
                }

                try {
                    // The listeners are attached before connect() so that the first "connect"
                    // event reaches connectListener.
                    GetirApp.getInstance().getOrderSocket().on("connect", connectListener);
                    GetirApp.getInstance().getOrderSocket().on("orderStatus", orderStatusListener);
                    GetirApp.getInstance().getOrderSocket().on("courierNewLocation", courierNewLocationListener);
                    GetirApp.getInstance().getOrderSocket().on("courierNewDuration", courierNewDurationListener);
                    GetirApp.getInstance().getOrderSocket().on("orderCourierChanged", orderCourierChangedListener);
                    GetirApp.getInstance().getOrderSocket().on("orderCourierAssigned", orderCourierAssignedListener);
                    GetirApp.getInstance().getOrderSocket().on("authError", authErrorListener);
                    GetirApp.getInstance().getOrderSocket().on("userConnected", userConnectedListener);
                    GetirApp.getInstance().getOrderSocket().on("checkoutClient", checkoutClientListener);
                    GetirApp.getInstance().getOrderSocket().on("connected", connectedListener);
                    GetirApp.getInstance().getOrderSocket().on("userDisconnected", userDisconnectedListener);
                    GetirApp.getInstance().getOrderSocket().connect();
                } catch (Exception ignored) {
                }

                // Set even if registration threw, so later starts only attempt reconnects.
                isRunning = true;
            } else {
                try {
                    // Repeated starts reconnect a dropped socket without re-adding listeners.
                    if (!GetirApp.getInstance().getOrderSocket().connected()) {
                        GetirApp.getInstance().getOrderSocket().connect();
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // The system may recreate the service after killing it. A recreated start can have a null
        // intent, which the try above tolerates.
        return Service.START_STICKY;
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
     * Runs on every socket connect and identifies this client to the server by token with
     * senderType "client".
     */
    private Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject requestJSONObject = new JSONObject();
                requestJSONObject.put("tokenCode", GetirApp.getInstance().getTokenCode());
                requestJSONObject.put("senderType", "client");
                GetirApp.getInstance().getOrderSocket().emit("userConnect", requestJSONObject);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener orderStatusListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject resultJSONObject = (JSONObject) args[0];
                Intent intent = new Intent("status");
                intent.putExtra("message", resultJSONObject.toString());
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                // The same payload is echoed back as an acknowledgement, after the local
                // broadcast. Nothing is acknowledged if the cast or the broadcast throws.
                GetirApp.getInstance().getOrderSocket().emit("orderStatusClientAck", resultJSONObject);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener courierNewLocationListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject resultJSONObject = (JSONObject) args[0];
                Intent intent = new Intent("newCourierLocation");
                intent.putExtra("newCourierLocation", resultJSONObject.toString());
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener courierNewDurationListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject resultJSONObject = (JSONObject) args[0];
                Intent intent = new Intent("newCourierDuration");
                // The action "newCourierDuration" and the extra key "courierNewDuration" differ,
                // and receivers read the latter.
                intent.putExtra("courierNewDuration", resultJSONObject.toString());
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener orderCourierChangedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject resultJSONObject = (JSONObject) args[0];
                String orderId = resultJSONObject.getString("orderId");
                // Events for any other order id are ignored. A null current order throws here and
                // the event is dropped.
                if (orderId.equals(GetirApp.getInstance().getCurrentOrder().id)) {
                    JSONObject courierJSONObject = resultJSONObject.getJSONObject("courier");
                    GetirApp.getInstance().getCurrentOrder().courier = GetirApp.getInstance().gson.fromJson(courierJSONObject.toString(), Classes.Courier.class);
                    // The number the client calls is taken from the new courier's gsm field.
                    GetirApp.getInstance().getCurrentOrder().clientCallNumber = GetirApp.getInstance().getCurrentOrder().courier.gsm;
                    // Passes the mutated order back through setCurrentOrder after its fields
                    // change.
                    GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().getCurrentOrder());

                    Intent intent = new Intent("orderCourierChanged");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener orderCourierAssignedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject resultJSONObject = (JSONObject) args[0];
                String orderId = resultJSONObject.getString("orderId");
                if (orderId.equals(GetirApp.getInstance().getCurrentOrder().id)) {
                    JSONObject courierJSONObject = resultJSONObject.getJSONObject("courier");
                    GetirApp.getInstance().getCurrentOrder().courier = GetirApp.getInstance().gson.fromJson(courierJSONObject.toString(), Classes.Courier.class);
                    GetirApp.getInstance().getCurrentOrder().clientCallNumber = GetirApp.getInstance().getCurrentOrder().courier.gsm;
                    GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().getCurrentOrder());

                    Intent intent = new Intent("orderCourierAssigned");
                    // The message object is forwarded as a JSON string, unresolved.
                    // checkoutClientListener instead picks the language entry itself.
                    intent.putExtra("message", resultJSONObject.getJSONObject("message").toString());
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
                // The acknowledgement goes out for any orderId, including other orders, but only
                // if nothing above threw.
                GetirApp.getInstance().getOrderSocket().emit("orderCourierAssignedClientAck", resultJSONObject);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener authErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject object = (JSONObject) args[0];
                // If args is empty or holds another type, the cast above throws first, and the
                // service keeps running.
                stopSelf();
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener userConnectedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject object = (JSONObject) args[0];
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener checkoutClientListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject resultJSONObject = (JSONObject) args[0];
                Intent intent = new Intent("checkoutClient");
                // The message text is picked by the app's language code. The count is read with
                // getString, which turns a number into text, so 3 becomes "3".
                intent.putExtra("message", resultJSONObject.getJSONObject("message").getString(GetirApp.getInstance().getLanguage()));
                intent.putExtra("count", resultJSONObject.getJSONObject("message").getString("count"));
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener connectedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                // The connected payload must contain an "order" object, which replaces the current
                // order before "reconnection" is broadcast. If it is missing, neither happens.
                JSONObject orderJsonObject = ((JSONObject) args[0]).getJSONObject("order");
                GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));
                Intent intent = new Intent("reconnection");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener userDisconnectedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject object = (JSONObject) args[0];
            } catch (Exception ignored) {
            }
        }
    };

    private BroadcastReceiver mStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Stops unless the client status is 100, 300 or 800 and a current order exists;
                // otherwise it reconnects a dropped socket. Example: status 300 with an order
                // keeps the socket up, while status 200 or a null order stops the service.
                if ((GetirApp.getInstance().getClient().status != 100 && GetirApp.getInstance().getClient().status != 300 && GetirApp.getInstance().getClient().status != 800) || GetirApp.getInstance().getCurrentOrder() == null) {
                    stopSelf();
                } else {
                    if (!GetirApp.getInstance().getOrderSocket().connected()) {
                        GetirApp.getInstance().getOrderSocket().connect();
                    }
                }
            } catch (Exception ignored) {
            }
        }
    };

    private void stop() {
        if (isRunning) {
            // Cleared first, so a failure among the socket calls below cannot leave the flag set.
            isRunning = false;
            try {
                GetirApp.getInstance().getOrderSocket().disconnect();
                // off with only an event name removes every listener on that event on the shared
                // socket.
                GetirApp.getInstance().getOrderSocket().off("connect");
                GetirApp.getInstance().getOrderSocket().off("orderStatus");
                GetirApp.getInstance().getOrderSocket().off("courierNewLocation");
                GetirApp.getInstance().getOrderSocket().off("courierNewDuration");
                GetirApp.getInstance().getOrderSocket().off("orderCourierChanged");
                GetirApp.getInstance().getOrderSocket().off("orderCourierAssigned");
                GetirApp.getInstance().getOrderSocket().off("authError");
                GetirApp.getInstance().getOrderSocket().off("userConnected");
                GetirApp.getInstance().getOrderSocket().off("checkoutClient");
                GetirApp.getInstance().getOrderSocket().off("connected");
                GetirApp.getInstance().getOrderSocket().off("userDisconnected");
                // Drops the shared socket reference once its listeners are detached.
                GetirApp.getInstance().setOrderSocket(null);
            } catch (Exception ignored) {
            }

            try {
                // Unregistered in its own try, after the socket cleanup, so a socket failure
                // cannot prevent it.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mStatusReceiver);
            } catch (Exception ignored) {
            }
        }
    }
}
