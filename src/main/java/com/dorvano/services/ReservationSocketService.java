/*
 * A started, unbound service that connects the app-wide reservation socket and relays its server
 * events to the rest of the app as local broadcasts. onStartCommand checks visibility and the
 * reservation flags. On the first accepted start it registers an "invisible" receiver and every
 * socket listener, then connects. Later starts only reconnect a dropped socket. The service stops
 * itself on an auth error, when the start checks fail, or when the app stays invisible for about
 * five seconds. onDestroy then calls stop(), which undoes the registration and clears the shared
 * socket.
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
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.github.nkzawa.emitter.Emitter;

import org.json.JSONObject;

public class ReservationSocketService extends Service {
    private String TAG = "ReservationSocketService";
    /**
     * True once the receivers and listeners are registered. It keeps repeated starts from adding a
     * second copy of every listener, and stop() does its cleanup only while it is true.
     */
    private boolean isRunning = false;
    private boolean isSkipVisibility = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // If this throws (for example on a null intent), the value from the previous start is
            // kept. That value is false on the first start.
            isSkipVisibility = intent.getBooleanExtra("isSkipVisibility", false);
        } catch (Exception ignored) {
        }

        // Stops when the app is not visible and the skip flag is unset, or when either reservation
        // flag forbids reservations. Example: with isSkipVisibility true and isVisible false, the
        // start still proceeds as long as both flags allow reservations.
        if ((!isSkipVisibility && !GetirApp.getInstance().isVisible) || GetirApp.getInstance().getInitConfig().isReservationDisabled || !GetirApp.getInstance().getClient().isReservationEnabled) {
            stopSelf();
        } else {
            if (!isRunning) {
                try {
                    LocalBroadcastManager.getInstance(this).registerReceiver(mInvisibleReceiver, new IntentFilter("invisible"));
                } catch (Exception ignored) {
                }

                try {
                    // The listeners are attached before connect() so that the first "connect"
                    // event already reaches connectListener.
                    GetirApp.getInstance().getReservationSocket().on("connect", connectListener);
                    GetirApp.getInstance().getReservationSocket().on("courierNewLocation", courierNewLocationListener);
                    GetirApp.getInstance().getReservationSocket().on("courierNewDuration", courierNewDurationListener);
                    GetirApp.getInstance().getReservationSocket().on("authError", authErrorListener);
                    GetirApp.getInstance().getReservationSocket().on("connected", connectedListener);
                    GetirApp.getInstance().getReservationSocket().on("storeStatusChanged", storeStatusChangedListener);
                    GetirApp.getInstance().getReservationSocket().on("askReservationTimeQuestion", askReservationTimeQuestionListener);
                    GetirApp.getInstance().getReservationSocket().on("reservationCanceled", reservationCanceledListener);
                    GetirApp.getInstance().getReservationSocket().connect();
                } catch (Exception ignored) {
                }

                // Set even if registration threw, so later starts take the reconnect-only branch.
                isRunning = true;
            } else {
                try {
                    // Repeated starts reconnect only a dropped socket and never re-add listeners,
                    // which would duplicate every callback.
                    if (!GetirApp.getInstance().getReservationSocket().connected()) {
                        GetirApp.getInstance().getReservationSocket().connect();
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // The system does not recreate this service after killing it. Something else must start it
        // again.
        return Service.START_NOT_STICKY;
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
     * Runs on every socket connect, including reconnects. It identifies this client to the server
     * by token with senderType "client".
     */
    private Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject requestJSONObject = new JSONObject();
                requestJSONObject.put("tokenCode", GetirApp.getInstance().getTokenCode());
                requestJSONObject.put("senderType", "client");
                GetirApp.getInstance().getReservationSocket().emit("userConnect", requestJSONObject);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener courierNewLocationListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                // A missing or non-JSONObject payload throws here, and no broadcast is sent.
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
                // The action is "newCourierDuration" but the extra key is "courierNewDuration", so
                // receivers must read that second name.
                intent.putExtra("courierNewDuration", resultJSONObject.toString());
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener authErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                // The payload is cast before stopSelf. If args is empty or holds another type, the
                // cast throws and the service keeps running.
                JSONObject object = (JSONObject) args[0];
                stopSelf();
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener connectedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                // In its own try so that a failure here cannot block the config parsing below.
                Commons.sendEvent("ReservationSocketConnected");
            } catch (Exception ignored) {
            }

            try {
                JSONObject connectionJSONObject = (JSONObject) args[0];
                Commons.largeLog("connectedListener", connectionJSONObject.toString());
                // Replaces the static GetirApp.reservationConfig wholesale with the connection
                // payload. Other code reads that static field after the broadcast.
                GetirApp.reservationConfig = GetirApp.getInstance().gson.fromJson(connectionJSONObject.toString(), Classes.ReservationConfig.class);

                // A zero orderStatus leaves the current order untouched. Otherwise status and
                // reservationHidden are copied onto it. A null current order throws here, and the
                // broadcast below is skipped.
                if (GetirApp.reservationConfig.orderStatus != 0) {
                    GetirApp.getInstance().getCurrentOrder().status = GetirApp.reservationConfig.orderStatus;
                    GetirApp.getInstance().getCurrentOrder().reservationHidden = GetirApp.reservationConfig.reservationHidden;
                }

                // The broadcast carries no extras. Receivers read the new state from
                // GetirApp.reservationConfig.
                Intent intent = new Intent("reservationStatusChanged");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener reservationCanceledListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject resultJSONObject = (JSONObject) args[0];
                try {
                    // Nested try, so an absent or unparsable "order" still lets the cancellation
                    // message go out.
                    GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("order").toString(), Classes.Order.class));
                } catch (Exception ignored) {
                }
                Intent intent = new Intent("reservationCanceled");
                // The message is looked up under the app's language code, so the payload must hold
                // a "message" object with that key. If it lacks one, this throws and nothing is
                // broadcast.
                intent.putExtra("message", resultJSONObject.getJSONObject("message").getString(GetirApp.getInstance().getLanguage()));
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener storeStatusChangedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject connectionJSONObject = (JSONObject) args[0];
                Commons.largeLog("storeStatusChanged", connectionJSONObject.toString());
                // The same update as connectedListener: replace the config, then copy a non-zero
                // orderStatus onto the current order.
                GetirApp.reservationConfig = GetirApp.getInstance().gson.fromJson(connectionJSONObject.toString(), Classes.ReservationConfig.class);

                if (GetirApp.reservationConfig.orderStatus != 0) {
                    GetirApp.getInstance().getCurrentOrder().status = GetirApp.reservationConfig.orderStatus;
                    GetirApp.getInstance().getCurrentOrder().reservationHidden = GetirApp.reservationConfig.reservationHidden;
                }

                Intent intent = new Intent("reservationStatusChanged");
                // These extras are optional. If any lookup throws, the remaining extras are
                // skipped but the broadcast is still sent. For example, a missing "etaConfigs"
                // yields a broadcast with none of the three extras.
                try {
                    intent.putExtra("isEtaVisibleMain", connectionJSONObject.getJSONObject("etaConfigs").getBoolean("isEtaVisibleMain"));
                    intent.putExtra("isEtaVisibleCheckout", connectionJSONObject.getJSONObject("etaConfigs").getBoolean("isEtaVisibleCheckout"));
                    intent.putExtra("storeStatus", connectionJSONObject.getInt("storeStatus"));
                } catch (Exception ignored) {
                }
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) {
            }
        }
    };

    private Emitter.Listener askReservationTimeQuestionListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                JSONObject connectionJSONObject = (JSONObject) args[0];
                Commons.largeLog("askReservationTimeQuestion", connectionJSONObject.toString());
                Intent intent = new Intent("askReservationTimeQuestion");
                // The raw payload goes out as a string, and receivers parse it themselves.
                intent.putExtra("askReservationTimeQuestion", connectionJSONObject.toString());
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * On an "invisible" broadcast it starts a thread that polls visibility every 250 ms for up to
     * 20 checks, about five seconds. If the app becomes visible during that window the service
     * keeps running; otherwise it stops itself.
     */
    private BroadcastReceiver mInvisibleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean shouldCancelProgress = false;
                        for (int i = 0; i < 20; i++) {
                            try {
                                if (!GetirApp.getInstance().isVisible) {
                                    Thread.sleep(250);
                                } else {
                                    shouldCancelProgress = true;
                                    break;
                                }
                            } catch (Exception ignored) {
                                // An interrupted sleep ends polling early. Visibility is still
                                // checked once more below before stopping.
                                break;
                            }
                        }
                        // Re-checks visibility after the loop, because the last sleep may end just
                        // as the app becomes visible.
                        if (!shouldCancelProgress && !GetirApp.getInstance().isVisible) {
                            stopSelf();
                        }
                    }
                }).start();
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Does nothing unless a start registered the listeners, so repeated destroys or a stop before
     * any start are harmless.
     */
    private void stop() {
        if (isRunning) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mInvisibleReceiver);
            } catch (Exception ignored) {
            }

            // Cleared before the socket calls, so a failure among them cannot leave the flag set.
            isRunning = false;

            try {
                GetirApp.getInstance().getReservationSocket().disconnect();
                // off with only an event name removes every listener on that event on the shared
                // socket, not just the ones this service added.
                GetirApp.getInstance().getReservationSocket().off("connect");
                GetirApp.getInstance().getReservationSocket().off("courierNewLocation");
                GetirApp.getInstance().getReservationSocket().off("courierNewDuration");
                GetirApp.getInstance().getReservationSocket().off("authError");
                GetirApp.getInstance().getReservationSocket().off("connected");
                GetirApp.getInstance().getReservationSocket().off("storeStatusChanged");
                GetirApp.getInstance().getReservationSocket().off("reservationCanceled");
                GetirApp.getInstance().getReservationSocket().off("askReservationTimeQuestion");
                // Drops the shared socket reference once its listeners are detached.
                GetirApp.getInstance().setReservationSocket(null);
            } catch (Exception ignored) {
            }
        }
    }
}
