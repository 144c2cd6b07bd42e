package com.dorvano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.maps.OnMapReadyCallback;
import java.util.Calendar;
import org.json.JSONObject;

/**
 * The two tasks share the toast, alert and progressDialog fields, so at most one of each is
 * tracked at a time. Each task dismisses or cancels the old one before making a new one.
 */
public class MainActivity extends GetirBaseActivity implements OnMapReadyCallback {

    private Toast toast;
    private GetirAlertDialog alert;
    private Dialog progressDialog;

    // Removes all items of the current order on the server and reacts to the returned code.
    private class removeItemsOfOrderTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            // The result stays null if building the body or the post throws. onPostExecute then
            // only dismisses the progress dialog and shows nothing else.
            Classes.GenericReturn genericReturn = null;
            try {

                JSONObject obj = new JSONObject();
                obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
                genericReturn = Commons.HttpPostJson("removeItemsOfOrder", obj);
            } catch (Exception ex) {
            }
            return genericReturn;
        }

        @Override
        protected void onPostExecute(final Classes.GenericReturn genericReturn) {
            try {
                progressDialog.dismiss();
            } catch (Exception ex) {
            }

            // A null result gives no feedback at all. A result that carries an exception gives the
            // connection warning instead.
            if (genericReturn != null) {
                if (genericReturn.exception == null) {
                    try {
                        // If the result cannot be parsed or has no returnCode, the outer catch
                        // swallows it and nothing is shown.
                        JSONObject resultJSONObject = new JSONObject(genericReturn.result);
                        if (resultJSONObject.getString("returnCode").equals("0")) {
                            try {
                                // On code 0, a missing or unparsable "order" clears the current
                                // order rather than keeping the old one. handleStore runs in both
                                // cases.
                                JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
                                GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));
                            } catch (Exception ex) {
                                GetirApp.getInstance().setCurrentOrder(null);
                            }
                            handleStore("removeItemsOfOrder", false);
                        } else if (resultJSONObject.getString("returnCode").equals("31")) {

                            try {
                                // If the previous alert has a dismiss listener, dismissing it here
                                // runs that listener and its navigation.
                                alert.dismiss();
                            } catch (Exception ex) {
                            }
                            try {
                                JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
                                // The order and status are stored before the alert is built, so
                                // the routing below sees the server's new values. If "order" or
                                // "status" is missing, the catch routes at once on whatever status
                                // was already held.
                                GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));

                                GetirApp.getInstance().setStatus(resultJSONObject.getInt("status"));

                                alert = Commons.getAlertDialog(MainActivity.this);
                                alert.setMessage(resultJSONObject.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });

                                // This listener runs on any dismissal of the alert, not only on
                                // the OK button, so the user cannot stay on this screen after code
                                // 31.
                                alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Client status 300 or 800 goes to TrackActivity and 900
                                        // goes to RateOrderActivity. Any other status goes to
                                        // SplashActivity. Every path clears the activities above
                                        // its target and finishes this one.
                                        if (GetirApp.getInstance().getClient().status != 300
                                                && GetirApp.getInstance().getClient().status != 800) {
                                            if (GetirApp.getInstance().getClient().status == 900) {
                                                startActivity(new Intent(MainActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                            } else {
                                                startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                            }
                                        } else {
                                            System.gc();
                                            startActivity(new Intent(MainActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        }
                                        finish();
                                    }
                                });
                                alert.show();
                            } catch (Exception ex) {
                                try {
                                    if (GetirApp.getInstance().getClient().status != 300
                                            && GetirApp.getInstance().getClient().status != 800) {
                                        if (GetirApp.getInstance().getClient().status == 900) {
                                            startActivity(new Intent(MainActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        } else {
                                            startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        }
                                    } else {
                                        System.gc();
                                        startActivity(new Intent(MainActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    }
                                    finish();
                                } catch (Exception ex2) {
                                    startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    finish();
                                }
                            }
                        } else if (resultJSONObject.getString("returnCode").equals("17")) {
                            // Code 17 returns to SplashActivity at once, with no message.
                            startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            finish();
                        } else if (resultJSONObject.getString("returnCode").equals("65")) {

                            try {
                                alert.dismiss();
                            } catch (Exception ex) {
                            }
                            try {
                                alert = Commons.getAlertDialog(MainActivity.this);
                                alert.setMessage(resultJSONObject.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });

                                // Code 65 always ends on SplashActivity. It goes there after the
                                // message if the alert shows, and straight away if it cannot be
                                // built.
                                alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        finish();
                                    }
                                });
                                alert.show();
                            } catch (Exception ex) {
                                startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                            }
                        } else {
                            // Any other code shows the server's message and leaves the order and
                            // the screen as they are.
                            try {
                                alert.dismiss();
                            } catch (Exception ex) {
                            }
                            try {
                                alert = Commons.getAlertDialog(MainActivity.this);
                                alert.setMessage(resultJSONObject.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                                alert.show();
                            } catch (Exception ex) {
                            }
                        }

                    } catch (Exception ex) {
                    }
                } else {
                    try {
                        // The old toast is cancelled so that repeated failures do not queue
                        // warnings. The first time, toast is null and the catch absorbs it.
                        toast.cancel();
                    } catch (Exception ex) {
                    }
                    toast = Toast.makeText(MainActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }

        }

        @Override
        protected void onPreExecute() {
            // The time of every order request is stamped on the app here, before the request is
            // sent.
            GetirApp.getInstance().lastActionTime = java.util.Calendar.getInstance().getTimeInMillis();
            // The dismiss runs first so that a second task started while one is running does not
            // stack a second progress dialog. On the first run progressDialog is still null, and
            // the catch absorbs the failed call.
            try {
                progressDialog.dismiss();
            } catch (Exception ex) {
            }
            // The dialog is built once and then reused by both tasks.
            if (progressDialog == null) {
                progressDialog = Commons.getProgressDialog(MainActivity.this);
            }
            try {
                progressDialog.show();
            } catch (Exception ex) {
            }
        }

    }

    // Sets the count of one item in the current order on the server and reacts to the returned code.
    private class changeItemOfOrderTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
        private Classes.Item item;
        private int count;
        private String analyticsEvent;
        private String categoryId;
        private int index;


        /**
         * An index of -1 keeps "index" out of the request. count is the item's new total, and 0
         * removes it.
         */
        public changeItemOfOrderTask(Classes.Item item, int count, String analyticsEvent, String categoryId, int index) {
            this.item = item;
            this.count = count;
            this.analyticsEvent = analyticsEvent;
            this.categoryId = categoryId;
            this.index = index;
        }


        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            Classes.GenericReturn genericReturn = null;
            try {

                JSONObject obj = new JSONObject();
                obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
                // If there is no selected store or delivery address, the throw is caught and the
                // task yields null, so no request is sent.
                obj.put("storeId", GetirApp.getInstance().getSelectedStore().id);
                obj.put("itemId", item.id);
                obj.put("count", count);
                // The osType value is fixed for every request from this client.
                obj.put("osType", 2);
                obj.put("addressId", GetirApp.getInstance().getDeliveryAddress().id);

                try {
                    // org.json drops the key when the value is null, so a null analyticsEvent or
                    // categoryId is simply left out.
                    obj.put("analyticsEvent", analyticsEvent);
                } catch (Exception ex) {
                }

                try {
                    obj.put("categoryId", categoryId);
                } catch (Exception ex) {
                }

                if (index != -1) {
                    obj.put("index", index);
                }
                genericReturn = Commons.HttpPostJson("changeItemOfOrder", obj);
            } catch (Exception ex) {
            }
            return genericReturn;
        }

        @Override
        protected void onPostExecute(final Classes.GenericReturn genericReturn) {
            try {
                progressDialog.dismiss();
            } catch (Exception ex) {
            }

            if (genericReturn != null) {
                if (genericReturn.exception == null) {
                    JSONObject resultJSONObject = null;
                    try {
                        resultJSONObject = new JSONObject(genericReturn.result);
                        if (resultJSONObject.getString("returnCode").equals("0")) {

                            try {
                                // The ecommerce events fire only on the change to 0 (remove) or to
                                // 1 (first add). Other counts send none. Analytics failures are
                                // caught so they never block the order update.
                                if (count == 0) {
                                    ProductAction productAction = new ProductAction(ProductAction.ACTION_REMOVE);
                                    Product product = new Product()
                                            .setId(item.id)
                                            .setName(item.name)
                                            .setCategory(item.category);

                                    Commons.sendEventWithProductActionAndProduct("ProductRemove", productAction, product);
                                } else if (count == 1) {
                                    ProductAction productAction = new ProductAction(ProductAction.ACTION_ADD);
                                    Product product = new Product()
                                            .setId(item.id)
                                            .setName(item.name)
                                            .setCategory(item.category);
                                    Commons.sendEventWithProductActionAndProduct("ProductAdd", productAction, product);
                                }
                            } catch (Exception ex) {
                            }

                            // A missing "order" on code 0 throws to the outer catch. Unlike
                            // removeItemsOfOrder, this leaves the current order and the store
                            // untouched.
                            JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
                            Classes.Order newOrder = GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class);

                            if (newOrder != null) {
                                try {
                                    // This must run before setCurrentOrder below, or the current
                                    // id would already equal the new one. OrderCreated fires when
                                    // there was no order or the id changed. If the current order
                                    // has a null id, equals throws, the catch absorbs it, and no
                                    // event is sent.
                                    if (newOrder.id != null && (GetirApp.getInstance().getCurrentOrder() == null ||
                                            !GetirApp.getInstance().getCurrentOrder().id.equals(newOrder.id))) {
                                        Commons.sendEvent("OrderCreated", newOrder.id);
                                    }
                                } catch (Exception ex) {
                                }
                            }

                            GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));
                            handleStore("changeItemOfOrder", false);
                        } else if (resultJSONObject.getString("returnCode").equals("110")) {
                            // On code 110 the returned order is stored and the store refreshed
                            // before the message is shown. If "order" is missing, the message
                            // still appears.
                            try {
                                JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
                                GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));
                                handleStore("changeItemOfOrder", false);
                            } catch (Exception ex) {
                            }
                            try {
                                alert.dismiss();
                            } catch (Exception ex) {
                            }
                            try {
                                alert = Commons.getAlertDialog(MainActivity.this);
                                alert.setMessage(resultJSONObject.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                                alert.show();
                            } catch (Exception ex) {
                            }
                        } else if (resultJSONObject.getString("returnCode").equals("31")) {

                            try {
                                alert.dismiss();
                            } catch (Exception ex) {
                            }
                            try {
                                // As in removeItemsOfOrder, a missing "order" or "status" skips
                                // the alert and routes on the status already held.
                                JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
                                GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));

                                GetirApp.getInstance().setStatus(resultJSONObject.getInt("status"));

                                alert = Commons.getAlertDialog(MainActivity.this);
                                alert.setMessage(resultJSONObject.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });

                                alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        if (GetirApp.getInstance().getClient().status != 300
                                                && GetirApp.getInstance().getClient().status != 800) {
                                            if (GetirApp.getInstance().getClient().status == 900) {
                                                startActivity(new Intent(MainActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                            } else {
                                                startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                            }
                                        } else {
                                            System.gc();
                                            startActivity(new Intent(MainActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        }
                                        finish();
                                    }
                                });
                                alert.show();
                            } catch (Exception ex) {
                                try {
                                    if (GetirApp.getInstance().getClient().status != 300
                                            && GetirApp.getInstance().getClient().status != 800) {
                                        if (GetirApp.getInstance().getClient().status == 900) {
                                            startActivity(new Intent(MainActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        } else {
                                            startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        }
                                    } else {
                                        System.gc();
                                        startActivity(new Intent(MainActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    }
                                    finish();
                                } catch (Exception ex2) {
                                    // This last fallback is wrapped as well, so a failure to reach
                                    // SplashActivity ends silently.
                                    try {
                                        startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        finish();
                                    } catch (Exception ex3) {
                                    }
                                }
                            }
                        } else if (resultJSONObject.getString("returnCode").equals("17")) {
                            startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            finish();
                        } else if (resultJSONObject.getString("returnCode").equals("65")) {

                            try {
                                alert.dismiss();
                            } catch (Exception ex) {
                            }
                            try {
                                alert = Commons.getAlertDialog(MainActivity.this);
                                alert.setMessage(resultJSONObject.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });

                                // On code 65 any dismissal of this alert sends the user to
                                // SplashActivity.
                                alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        finish();
                                    }
                                });
                                alert.show();
                            } catch (Exception ex) {
                                startActivity(new Intent(MainActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                            }
                        } else {
                            // Other codes only show the server's message. The order that was held
                            // stays current.
                            try {
                                alert.dismiss();
                            } catch (Exception ex) {
                            }
                            try {
                                alert = Commons.getAlertDialog(MainActivity.this);
                                alert.setMessage(resultJSONObject.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                                alert.show();
                            } catch (Exception ex) {
                            }
                        }

                    } catch (Exception ex) {
                    }
                } else {
                    try {
                        toast.cancel();
                    } catch (Exception ex) {
                    }
                    // A transport failure shows the connection warning and leaves the order
                    // unchanged.
                    toast = Toast.makeText(MainActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            GetirApp.getInstance().lastActionTime = java.util.Calendar.getInstance().getTimeInMillis();
            try {
                progressDialog.dismiss();
            } catch (Exception ex) {
            }
            // The same progress dialog instance as removeItemsOfOrderTask is used. It is created
            // here only if neither task has made it yet.
            if (progressDialog == null) {
                progressDialog = Commons.getProgressDialog(MainActivity.this);
            }
            try {
                progressDialog.show();
            } catch (Exception ex) {
            }
        }

    }

}
