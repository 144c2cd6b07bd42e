/*
 * Static helpers shared across the app: string and price formatting, analytics event sending,
 * dialog construction, HTTP calls that return a Classes.GenericReturn, and map and location math.
 * Most methods read shared state through GetirApp.getInstance(), such as the tracker, the
 * logged-in client, the selected store, the screen density and the web service URL, so that
 * singleton must be set up before they run. Every analytics helper first passes its category to
 * sendFBEvent and then sends a Google Analytics hit. Many methods swallow exceptions and fall back
 * to a default value, so callers must check for those defaults rather than catch errors.
 */
package com.dorvano.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorvano.R;
import com.dorvano.views.GetirAlertDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.beldevex.mastercard.db.Utils;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class Commons {
    /**
     * JSON text of the current push notification; shouldShowPopUp parses it, so it must be
     * assigned before that call or the popup is shown by default.
     */
    public static String notification = null;
    public static String appRestartCheck;
    public static Location lastKnownUserLocation = null;
    public static boolean isCurrentDeliveryAddressEdited = false;
    /**
     * Content type used for the OkHttp request body built in HttpPostJson.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Strips every trailing occurrence of ch by recursing once per removed char, so "abc//" with
     * '/' becomes "abc"; null and empty strings come back unchanged.
     */
    public static String removeCharFromEnd(String text, char ch)
    {
        if(text != null && text.length() > 0 && text.charAt(text.length() - 1) == ch)
        {
            text = text.substring(0,text.length()-1);
            return removeCharFromEnd(text, ch);
        }
        return text;
    }

    /**
     * Counts how many times ch repeats at the very end, stopping at the first different char, so
     * "abc//" with '/' gives 2 and null or empty gives 0.
     */
    public static int countCharFromEnd(String text, char ch)
    {
        int count = 0;
        if(text != null && text.length() > 0)
        {
            for(int i=text.length()-1; i>=0; i--)
            {
                if(text.charAt(i) == ch)
                    count++;
                else
                    break;
            }
        }
        return count;
    }

    /**
     * Appends ch count times; a null text stays null and a count of zero or less leaves the text
     * unchanged, so it can restore what removeCharFromEnd stripped using the number from
     * countCharFromEnd.
     */
    public static String addCharToEnd(String text, char ch, int count)
    {
        if(text != null)
            for(int i=0; i<count; i++) text += ch;

        return text;
    }

    /**
     * Invalid JSON aborts before anything is launched, because the fallback branch needs the
     * parsed object.
     */
    public static void openBiTaksi(String dataJSONStr, Context ctx)
    {
        JSONObject dataJSONObject;
        try {
            dataJSONObject = new JSONObject(dataJSONStr);
        } catch (Exception e) {
            return;
        }

        try {
            // If the package is not installed the launch intent is null and putExtra throws, which
            // moves control to the store-page fallback below.
            Intent bitaksiIntent = ctx.getPackageManager().getLaunchIntentForPackage("com.bitaksi.musteri");
            bitaksiIntent.putExtra("package", "example");
            ctx.startActivity(bitaksiIntent);
        } catch (Exception e) {
            try {
                // Opens the "playStoreUrl" from the JSON as a view intent; a missing key or no
                // handler is silently ignored.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(dataJSONObject.getString("playStoreUrl")));
                ctx.startActivity(intent);
            } catch (Exception e1) {

            }
        }
    }

    /**
     * Decides from the static notification JSON whether its popup may be shown: true when there is
     * no popup or it is a deep link, false when a button names a product that the selected store
     * does not list. Cancels all posted notifications as a side effect on every call.
     */
    public static boolean shouldShowPopUp(Context ctx)
    {
        boolean resp = true;
        try
        {
            NotificationManager nMgr = (NotificationManager)ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            nMgr.cancelAll();
        }
        catch (Exception e)
        {

        }

        JSONObject popup;
        try {
            JSONObject notificationJSONObject = new JSONObject(notification);
            try
            {
                // A missing "isDeepLink" key throws and is ignored here, so only an explicit true
                // skips the product checks.
                if(notificationJSONObject.getBoolean("isDeepLink"))
                    return resp;
            }
            catch (Exception e)
            {

            }
            popup = notificationJSONObject.getJSONObject("popup");
        } catch (Exception e) {
            return resp;
        }

        String productId;
        int index = -1;
        try
        {
            productId = popup.getJSONObject("positiveButton").getJSONObject("data").getString("productId");
        }
        catch (Exception e)
        {
            productId = null;
        }

        // The product of the positive button, if given, must be in the selected store
        if(productId != null)
        {
            // Any failure while reading the selected store, such as no store being selected,
            // counts as the product being missing and hides the popup.
            try
            {
                for(Classes.Item item : GetirApp.getInstance().getSelectedStore().items)
                    if(item.id.equals(productId))
                    {
                        index = GetirApp.getInstance().getSelectedStore().items.indexOf(item);
                        break;
                    }
            }
            catch (Exception e)
            {
                return false;
            }
            if(index == -1)
                return false;
        }

        // A negative button without a product id needs no store check, so the popup is allowed.
        try
        {
            productId = popup.getJSONObject("negativeButton").getJSONObject("data").getString("productId");
        }
        catch (Exception e)
        {
            return resp;
        }

        index = -1;
        try
        {
            for(Classes.Item item : GetirApp.getInstance().getSelectedStore().items)
                if(item.id.equals(productId))
                {
                    index = GetirApp.getInstance().getSelectedStore().items.indexOf(item);
                    break;
                }
        }
        catch (Exception e)
        {
            return false;
        }
        // Example: the negative button names product "x" and no store item has id "x", so index
        // stays -1 and the result is false.
        if(index == -1)
            resp = false;

        return resp;
    }

    public static GetirAlertDialog getAlertDialog(Context context)
    {
        GetirAlertDialog dialog;
        dialog = new GetirAlertDialog(context);
        return dialog;
    }

    public static GetirAlertDialog getAlertDialog(Context context, boolean isButtonsVertical)
    {
        GetirAlertDialog dialog;
        dialog = new GetirAlertDialog(context, isButtonsVertical);
        return dialog;
    }

    public static GetirAlertDialog getAddressAlertDialog(final Context context)
    {
        return getAddressAlertDialog(context, null, null);
    }

    public static GetirAlertDialog getAddressAlertDialog(final Context context, View.OnClickListener positiveOnClickListener)
    {
        return getAddressAlertDialog(context, positiveOnClickListener, null);
    }

    /**
     * Builds the select-address prompt; sends the "AddAddressPopupShown" event when built, not
     * when shown, and returns null if any step fails.
     */
    public static GetirAlertDialog getAddressAlertDialog(final Context context, View.OnClickListener positiveOnClickListener, View.OnClickListener negativeOnClickListener)
    {
        GetirAlertDialog alertDialog;
        try
        {
            Commons.sendEvent("AddAddressPopupShown");
            alertDialog = Commons.getAlertDialog(context);
            alertDialog.setMessage(context.getString(R.string.warning_selectAddress));
            alertDialog.setImageResource(R.drawable.select_address_image);
            // The default positive action casts context to Activity, sets RESULT_OK with
            // "shouldSetAddress" true and finishes it, so callers passing a non-Activity context
            // must supply their own listener.
            if(positiveOnClickListener == null) {
                final GetirAlertDialog alert = alertDialog;
                positiveOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        Commons.sendEvent("AddAddressPopupPositiveTap");
                        Intent intent = new Intent();
                        intent.putExtra("shouldSetAddress", true);
                        ((Activity)context).setResult(Activity.RESULT_OK, intent);
                        ((Activity)context).finish();
                    }
                };
            }
            if(negativeOnClickListener == null) {
                // Default negative action only dismisses and logs the tap.
                final GetirAlertDialog alert = alertDialog;
                negativeOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        Commons.sendEvent("AddAddressPopupNegativeTap");
                    }
                };
            }
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.alert_selectAddress), positiveOnClickListener);
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.alert_later), negativeOnClickListener);
        } catch (Exception e) {
            alertDialog = null;
        }
        return alertDialog;
    }

    /**
     * Serializes with the app-wide Gson instance held by GetirApp.
     */
    public static String objToJsonString(Object obj) {
        return GetirApp.getInstance().gson.toJson(obj);
    }

    /**
     * The broadcast is local to this app; receivers must register for the "invisible" action with
     * LocalBroadcastManager.
     */
    public static void sendAppInvisibleBroadcast(Context ctx) {
        Intent intent = new Intent("invisible");
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
    }

    /**
     * Sets the screen name on the shared tracker, so later hits from the same tracker carry it
     * too; custom dimension 1 gets the client id when one is known.
     */
    public static void sendScreenView(String name) {
        Tracker t = GetirApp.getInstance().getTracker();
        t.setScreenName(name);
        HitBuilders.AppViewBuilder mBuilder = new HitBuilders.AppViewBuilder();
        if (GetirApp.getInstance().getClient() != null && GetirApp.getInstance().getClient().id != null) {
            mBuilder.setCustomDimension(1, GetirApp.getInstance().getClient().id);
        }
        t.send(mBuilder.build());
    }

    /**
     * Null category, action or label are left off the hit; the value is always set. Like every
     * sendEvent overload, it first routes the category through sendFBEvent and tags custom
     * dimension 1 with the client id when present.
     */
    public static void sendEvent(String category, String action, String label, long value) {
        Commons.sendFBEvent(category);
        Tracker t = getTracker();
        HitBuilders.EventBuilder mBuilder = new HitBuilders.EventBuilder();
        if(category != null)
            mBuilder.setCategory(category);
        if(action != null)
            mBuilder.setAction(action);
        if(label != null)
            mBuilder.setLabel(label);
        mBuilder.setValue(value);
        if (GetirApp.getInstance().getClient() != null && GetirApp.getInstance().getClient().id != null) {
            mBuilder.setCustomDimension(1, GetirApp.getInstance().getClient().id);
        }
        t.send(mBuilder.build());
    }

    /**
     * Same as the four-argument form but without a value.
     */
    public static void sendEvent(String category, String action, String label) {
        Commons.sendFBEvent(category);
        Tracker t = getTracker();
        HitBuilders.EventBuilder mBuilder = new HitBuilders.EventBuilder();
        if(category != null)
            mBuilder.setCategory(category);
        if(action != null)
            mBuilder.setAction(action);
        if(label != null)
            mBuilder.setLabel(label);
        if (GetirApp.getInstance().getClient() != null && GetirApp.getInstance().getClient().id != null) {
            mBuilder.setCustomDimension(1, GetirApp.getInstance().getClient().id);
        }
        t.send(mBuilder.build());
    }

    /**
     * Category and action only.
     */
    public static void sendEvent(String category, String action) {
        Commons.sendFBEvent(category);
        Tracker t = getTracker();
        HitBuilders.EventBuilder mBuilder = new HitBuilders.EventBuilder();
        if(category != null)
            mBuilder.setCategory(category);
        if(action != null)
            mBuilder.setAction(action);
        if (GetirApp.getInstance().getClient() != null && GetirApp.getInstance().getClient().id != null) {
            mBuilder.setCustomDimension(1, GetirApp.getInstance().getClient().id);
        }
        t.send(mBuilder.build());
    }

    /**
     * Category only; getAddressAlertDialog uses this form for its popup events.
     */
    public static void sendEvent(String category) {
        Commons.sendFBEvent(category);
        Tracker t = getTracker();
        HitBuilders.EventBuilder mBuilder = new HitBuilders.EventBuilder();
        if(category != null)
            mBuilder.setCategory(category);
        if (GetirApp.getInstance().getClient() != null && GetirApp.getInstance().getClient().id != null) {
            mBuilder.setCustomDimension(1, GetirApp.getInstance().getClient().id);
        }
        t.send(mBuilder.build());
    }

    /**
     * Sends an enhanced ecommerce product action under the given category.
     */
    public static void sendEventWithProductAction(String category, ProductAction productAction) {
        Commons.sendFBEvent(category);
        Tracker t = getTracker();
        HitBuilders.EventBuilder mBuilder = new HitBuilders.EventBuilder().setCategory(category).setProductAction(productAction);
        if (GetirApp.getInstance().getClient() != null && GetirApp.getInstance().getClient().id != null) {
            mBuilder.setCustomDimension(1, GetirApp.getInstance().getClient().id);
        }
        t.send(mBuilder.build());
    }

    /**
     * Like sendEventWithProductAction, also attaching one product.
     */
    public static void sendEventWithProductActionAndProduct(String category, ProductAction productAction, Product product) {
        Commons.sendFBEvent(category);
        Tracker t = getTracker();
        HitBuilders.EventBuilder mBuilder = new HitBuilders.EventBuilder().setCategory(category).setProductAction(productAction).addProduct(product);
        if (GetirApp.getInstance().getClient() != null && GetirApp.getInstance().getClient().id != null) {
            mBuilder.setCustomDimension(1, GetirApp.getInstance().getClient().id);
        }
        t.send(mBuilder.build());
    }

    /**
     * Records the product as an impression in the list named by impression.
     */
    public static void sendEventWithImpressionAndProduct(String category, String impression, Product product) {
        Commons.sendFBEvent(category);
        Tracker t = getTracker();
        HitBuilders.EventBuilder mBuilder = new HitBuilders.EventBuilder().setCategory(category).addImpression(product, impression);
        if (GetirApp.getInstance().getClient() != null && GetirApp.getInstance().getClient().id != null) {
            mBuilder.setCustomDimension(1, GetirApp.getInstance().getClient().id);
        }
        t.send(mBuilder.build());
    }

    public static Tracker getTracker() {
        return GetirApp.getInstance().getTracker();
    }

    /**
     * Only names in Constants.FB_EVENTS are forwarded to the FBLogger; failures, including a null
     * event, are ignored.
     */
    public static void sendFBEvent(String event) {
        try
        {
            if(Constants.FB_EVENTS.contains(event))
                GetirApp.getInstance().getFBLogger().logEvent(event);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * From API 11 on, plain execute() runs tasks one at a time, so the thread pool executor is
     * used there to let tasks run in parallel.
     */
    public static void runTask(AsyncTask task) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }

    /**
     * Builds the order request body with the order id, store id and an items array of {item,
     * count}; any failure, such as a null items list, returns an empty object instead of a partial
     * one.
     */
    public static JSONObject formatOrderForRequest(Classes.Order order, Classes.Store store) {
        JSONObject reqJSONObject = new JSONObject();
        try {
            reqJSONObject.put("_id", order.id);
            reqJSONObject.put("store", store.id);
            JSONArray itemsJSONArray = new JSONArray();
            for (Classes.Item item : order.items) {
                JSONObject itemJSONObject = new JSONObject();
                itemJSONObject.put("item", item.id);
                itemJSONObject.put("count", item.orderCount);
                itemsJSONArray.put(itemJSONObject);
            }
            reqJSONObject.put("items", itemsJSONArray);
        } catch (Exception e) {
            reqJSONObject = new JSONObject();
        }
        return reqJSONObject;
    }

    /**
     * Formats hour and minute in 24-hour form using the default time zone, e.g. 14:05.
     */
    public static String dateToShortString(Date date) {
        SimpleDateFormat simpleDate = new SimpleDateFormat("HH:mm");
        Calendar cal = Calendar.getInstance();
        cal.getTimeZone();
        return simpleDate.format(date);
    }

    /**
     * Day, month, year and 24-hour time in the default locale and time zone, e.g. 03.07.2021
     * 14:05.
     */
    public static String dateToOrderString(Date date) {
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        return simpleDate.format(date);
    }

    /**
     * Non-cancelable dialog, so the caller must dismiss it itself.
     */
    public static Dialog getProgressDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.GetirDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_progressdialog);
        return dialog;
    }

    /**
     * Currency type 2 on the selected store yields R.string.usd; any other value, or no selected
     * store, yields R.string.tl.
     */
    public static String getStoreCurrency(Context ctx) {
        String currency = ctx.getString(R.string.tl);
        try {
            if (GetirApp.getInstance().getSelectedStore().currencyType == 2) {
                currency = ctx.getString(R.string.usd);
            }
        } catch (Exception e) {
        }

        return currency;
    }

    /**
     * Multiplies by the stored density and truncates, e.g. density 2.5 and 3 dp give 7.5, returned
     * as 7 px.
     */
    public static int dpToPx(float dp) {
        return (int) (GetirApp.getInstance().density * dp);
    }

    public static int spToPx(float sp) {
        return (int) (GetirApp.getInstance().scaledDensity * sp);
    }

    public static int pxToDp(float px) {
        return (int) (px / GetirApp.getInstance().density);
    }

    /**
     * Always two decimals with the default locale's separator, e.g. 3.5 becomes "3.50".
     */
    public static String convertPrice(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(price);
    }

    /**
     * Converts to a whole number of hundredths with no decimals, e.g. 12.5 becomes "1250".
     */
    public static String convertMasterPassPrice(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("0");
        return decimalFormat.format(price*100);
    }

    /**
     * Maps only the lowercase Turkish letters to ASCII; uppercase forms stay as they are and a
     * null text throws.
     */
    public static String replaceTurkishChars(String text) {
        if (text.contains("ç"))
            text = text.replaceAll("ç", "c");
        if (text.contains("ğ"))
            text = text.replaceAll("ğ", "g");
        if (text.contains("ı"))
            text = text.replaceAll("ı", "i");
        if (text.contains("ö"))
            text = text.replaceAll("ö", "o");
        if (text.contains("ş"))
            text = text.replaceAll("ş", "s");
        if (text.contains("ü"))
            text = text.replaceAll("ü", "u");
        return text;
    }

    /**
     * Posts to the app's web service base URL taken from GetirApp.
     */
    public static Classes.GenericReturn HttpPostJson(
            String method, JSONObject json) {
        return HttpPostJson(GetirApp.getInstance().getWS_URL(), method, json);
    }

    /**
     * On return exactly one of result or exception is set: the response body on a 2xx status,
     * otherwise the thrown error, including the RuntimeException for a non-2xx status.
     */
    public static Classes.GenericReturn HttpPostJson(
            String url, String method, JSONObject json) {
        // The method name is appended directly, so url must end where method begins, including any
        // slash.
        String actionName = url + method;
        Classes.GenericReturn genericReturn = new Classes.GenericReturn();
        try {
            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, json.toString());
            Request request = new Request.Builder()
                    .url(actionName)
                    .post(body)
                    .build();

            Response response = client.newCall(request).execute();

            if (!response.isSuccessful()) {
                throw new RuntimeException("Failed : HTTP error code : " + response.code());
            }

            String result = response.body().string();
            genericReturn.result = result;

        } catch (Exception e) {
            genericReturn.exception = e;
        }
        return genericReturn;
    }

    public static void largeLog(String tag, String content) {
    }

    /**
     * HttpURLConnection variant of HttpPostJson with the same GenericReturn contract, except that
     * only status 200 counts as success.
     */
    public static Classes.GenericReturn HttpPostJsonOld(
            String url, String method, JSONObject json) {
        String actionName = url + method;
        Classes.GenericReturn genericReturn = new Classes.GenericReturn();
        try {
            HttpURLConnection conn;
            if (actionName.startsWith("https://")) {
                java.net.URL uurrLL = new URL(actionName);
                conn = (HttpsURLConnection) (HttpsURLConnection) uurrLL.openConnection();
            } else {
                java.net.URL uurrLL = new URL(actionName);
                conn = (HttpURLConnection) (HttpURLConnection) uurrLL.openConnection();
            }
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000000);
            conn.setRequestProperty("Content-Type",
                    "application/json");
            conn.setRequestMethod("POST");

            OutputStream os = conn.getOutputStream();
            os.write(json.toString().getBytes());
            os.flush();

            // Any status other than 200, including other 2xx codes, becomes an exception in the
            // result.
            if (conn.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                throw new RuntimeException("Failed : HTTP error code : "
                        + conn.getResponseCode());
            }

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                    (conn.getInputStream())));

            StringBuilder stringBuilder = new StringBuilder();

            String line;
            // readLine drops line breaks, so a multi-line body comes back joined into one line.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

            String resultMessage = stringBuilder.toString();
            genericReturn.result = resultMessage;

            return genericReturn;
        } catch (Exception e) {
            genericReturn.exception = e;
        }
        return genericReturn;
    }

    /**
     * GET counterpart of HttpPostJsonOld: only status 200 succeeds and the body is joined without
     * line breaks.
     */
    public static Classes.GenericReturn HttpGetJson(String actionName) {
        Classes.GenericReturn genericReturn = new Classes.GenericReturn();
        try {
            HttpURLConnection conn;
            if (actionName.startsWith("https://")) {
                java.net.URL uurrLL = new URL(actionName);
                conn = (HttpsURLConnection) (HttpsURLConnection) uurrLL.openConnection();
            } else {
                java.net.URL uurrLL = new URL(actionName);
                conn = (HttpURLConnection) (HttpURLConnection) uurrLL.openConnection();
            }
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000000);
            conn.setRequestMethod("GET");

            if (conn.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                throw new RuntimeException("Failed : HTTP error code : "
                        + conn.getResponseCode());
            }

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                    (conn.getInputStream())));

            StringBuilder stringBuilder = new StringBuilder();

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

            String resultMessage = stringBuilder.toString();
            genericReturn.result = resultMessage;

            return genericReturn;
        } catch (Exception e) {
            genericReturn.exception = e;
        }
        return genericReturn;
    }

    /**
     * Every failure, including a non-2xx status, yields null instead of an exception, so callers
     * must null-check the body.
     */
    public static String fetch(String address) throws MalformedURLException, IOException {
        String body = null;
        try {
            OkHttpClient client = new OkHttpClient();

            Request request = new Request.Builder()
                    .url(address)
                    .build();

            Response response = client.newCall(request).execute();

            if (!response.isSuccessful()) {
                throw new RuntimeException("Failed : HTTP error code : " + response.code());
            }

            body = response.body().string();
        } catch (Exception e) {

        }
        return body;
    }

    /**
     * Returns the lowercase hex MD5 of the text's default-charset bytes, 32 chars long, or "" if
     * MD5 is unavailable.
     */
    public static String convertMd5(String pass) {
        String hashtext = "";
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(pass.getBytes());
            byte[] digest = m.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // The mask keeps negative bytes positive, and the padding turns a byte such as
                // 0x0a into "0a" rather than "a".
                String h = Integer.toHexString(0xFF & digest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            hashtext = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return hashtext;
    }

    /**
     * Tests a point against a fixed region made of latitude and longitude bands plus two sloped
     * lines.
     */
    public static boolean isInIstanbul(LatLng coord) {
        double lt = coord.latitude;
        double lg = coord.longitude;
        // The latitude must fall in the upper band, or in the lower band while above the first
        // line; the longitude must fall in the western band, or in the eastern band while above
        // the second line. A point exactly on a band edge fails both sides.
        boolean isIn = ((((40.94256444133327 < lt && lt < 41.59285100004955)) ||
                ((40.77846164090355 < lt && lt < 40.94256444133327) && (lt + 0.722091762544 * lg - 61.9242568504 > 0))) &&
                (((27.98492431640625 < lg && lg < 29.33349609375)) ||
                        ((29.33349609375 < lg && lg < 29.87457275390625) && (lt - 0.584398092307 * lg - 23.6651336304 > 0))));
        return isIn;
    }

    private static boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    /**
     * Ranks a new fix against the current best: with no current best, only a fix under one minute
     * old counts; more than a minute newer always wins and more than a minute older always loses.
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {

        boolean isMoreAccurate, isSignificantlyNewer, isSignificantlyOlder,
                isNewer, isFromSameProvider;
        boolean isBetter = false;
        int accuracyDelta;
        if (currentBestLocation == null) {
            long toCheck;
            toCheck = Calendar.getInstance().getTimeInMillis() - location.getTime();
            isBetter = toCheck < 60000L;
        } else {
            long timeDelta = location.getTime() - currentBestLocation.getTime();

            // 60000 ms is one minute; timeDelta is positive when the new fix is newer.
            isSignificantlyNewer = timeDelta > 60000L;
            isSignificantlyOlder = timeDelta < -60000L;
            isNewer = timeDelta > 0;

            if (isSignificantlyNewer) {
                isBetter = true;
            } else if (isSignificantlyOlder) {
                isBetter = false;
            } else {
                // Accuracy is a radius in metres, so a smaller value is better; the cast truncates
                // toward zero, so a new fix up to just under 1 m worse still counts as more
                // accurate.
                accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
                isMoreAccurate = accuracyDelta <= 0;

                isFromSameProvider = isSameProvider("i", "i");

                if (isMoreAccurate) {
                    isBetter = true;
                } else if (isNewer && !(location.getAccuracy() > 80.0F)) {
                    isBetter = true;
                } else {
                    isBetter = false;
                }
            }
        }
        return isBetter;
    }

    /**
     * Drops existing dashes and regroups into blocks of four, e.g. "1234567890" becomes
     * "1234-5678-90"; up to 4 or more than 16 chars are returned without any dash.
     */
    public static String formatCardNo(String cardNo) {
        String formattedStr = cardNo.replace("-", "");

        if (formattedStr.length() > 4 && formattedStr.length() <= 8) {
            String s1 = formattedStr.substring(0, 4);
            String s2 = formattedStr.substring(4, formattedStr.length());
            formattedStr = s1 + "-" + s2;
        } else if (formattedStr.length() > 8 && formattedStr.length() <= 12) {
            String s1 = formattedStr.substring(0, 4);
            String s2 = formattedStr.substring(4, 8);
            String s3 = formattedStr.substring(8, formattedStr.length());
            formattedStr = s1 + "-" + s2 + "-" + s3;
        } else if (formattedStr.length() > 12 && formattedStr.length() <= 16) {
            String s1 = formattedStr.substring(0, 4);
            String s2 = formattedStr.substring(4, 8);
            String s3 = formattedStr.substring(8, 12);
            String s4 = formattedStr.substring(12, formattedStr.length());
            formattedStr = s1 + "-" + s2 + "-" + s3 + "-" + s4;
        }

        return formattedStr;
    }

    /**
     * Haversine great-circle distance in metres; returns 1 if a coordinate is null.
     */
    public static double distFrom(LatLng from, LatLng to) {
        double earthRadius = 6372800; //meter
        double dist = 1;
        try {
            double dLat = Math.toRadians(to.latitude - from.latitude);
            double dLng = Math.toRadians(to.longitude - from.longitude);
            double sindLat = Math.sin(dLat / 2);
            double sindLng = Math.sin(dLng / 2);
            // a is the squared half-chord between the points, and c below is the central angle in
            // radians.
            double a = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                    * Math.cos(Math.toRadians(from.latitude))
                    * Math.cos(Math.toRadians(to.latitude));
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            dist = earthRadius * c;
        } catch (Exception e) {

        }

        return dist;
    }

    /**
     * Uses Location.distanceTo for a distance in whole metres, truncated; returns 10 if either
     * point is null.
     */
    public static int distanceBetweenLatLngsLocation(LatLng farLeft, LatLng nearRight) {
        int distance = 10;
        try {
            Location startPoint = new Location("");
            startPoint.setLatitude(farLeft.latitude);
            startPoint.setLongitude(farLeft.longitude);

            Location endPoint = new Location("");
            endPoint.setLatitude(nearRight.latitude);
            endPoint.setLongitude(nearRight.longitude);

            distance = (int) startPoint.distanceTo(endPoint);
        } catch (Exception e) {

        }
        return distance;
    }

    public static LatLng toLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Exact double comparison, so coordinates that differ by any rounding are unequal.
     */
    public static boolean isEqualLatLngs(LatLng g1, LatLng g2) {
        if (g1.latitude == g2.latitude && g1.longitude == g2.longitude)
            return true;
        else
            return false;
    }

    /**
     * Sorts entries by ascending value and returns them in that order in a LinkedHashMap.
     */
    public static HashMap<LatLng, Double> sortByComparator(HashMap<LatLng, Double> unsortMap) {
        List<Map.Entry<LatLng, Double>> list = new LinkedList<Map.Entry<LatLng, Double>>(unsortMap.entrySet());

        // sort list based on comparator
        Collections.sort(list, new Comparator<Map.Entry<LatLng, Double>>() {
            public int compare(Map.Entry<LatLng, Double> o1,
                               Map.Entry<LatLng, Double> o2) {
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });

        // The counter hits zero on the fifth pass before that entry is taken, so at most the four
        // smallest values are kept.
        int howMany = 5;
        HashMap<LatLng, Double> sortedMap = new LinkedHashMap<LatLng, Double>();
        for (Iterator<Map.Entry<LatLng, Double>> it = list.iterator(); it.hasNext(); ) {
            if (--howMany == 0)
                break;
            Map.Entry<LatLng, Double> entry = it.next();
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    /**
     * From KitKat on, a missing LOCATION_MODE setting leaves 0, which is LOCATION_MODE_OFF and so
     * reports disabled; older versions need a non-empty allowed-providers list.
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        String locationProviders;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Decodes the standard encoded polyline format: each point stores latitude then longitude as
     * deltas from the previous point, in units of 1e-5 degrees.
     */
    public static List<LatLng> decodePolyLine(final String poly) {
        int len = poly.length();
        int index = 0;
        List<LatLng> decoded = new ArrayList<LatLng>();
        int lat = 0;
        int lng = 0;

        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;
            // Each char minus 63 gives 5 data bits plus a continuation flag (0x20); chunks are
            // joined lowest first until a chunk without the flag.
            do {
                b = poly.charAt(index++) - 63;
                result |= (b & 0x1F) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The lowest bit holds the sign: result 4 gives +2 and result 3 gives ~1, which is -2.
            int dlat = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = poly.charAt(index++) - 63;
                result |= (b & 0x1F) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            lng += dlng;

            // The running totals are absolute coordinates scaled by 1e5, e.g. 3852000 becomes
            // 38.52 degrees.
            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            decoded.add(p);
        }
        return decoded;
    }

    /**
     * Maps a payment error code to a localized message; unknown codes return null and a null code
     * throws.
     */
    public static String getMasterPassError(Context context, String responseCode) {
        if (responseCode.equals("E_CARD_NUMBER_INVALID"))
            return context.getString(R.string.error_cardNo);
        else if (responseCode.equals("E_CARD_NUMBER_EMPTY"))
            return context.getString(R.string.error_cardNo);
        else if (responseCode.equals("E_CARD_NAME_EMPTY"))
            return context.getString(R.string.error_cardName);
        else if (responseCode.equals("E_MONTH_EMPTY"))
            return context.getString(R.string.error_expireDate);
        else if (responseCode.equals("E_YEAR_EMPTY"))
            return context.getString(R.string.error_expireDate);
        else if (responseCode.equals("E_CHECK_TERMS_REQUIRED"))
            return context.getString(R.string.error_acceptPaymentTerms);
        else if (responseCode.equals("E_INTERNET_CONNECTION"))
            return context.getString(R.string.warning_check_connection);
        else if (responseCode.equals("E_NO_CARD_FOUND"))
            return context.getString(R.string.error_hasNoCards);
        else if (responseCode.equals("E_PINS_DONT_MATCH"))
            return context.getString(R.string.masterpass_error_mPinRepeat);
        else if (responseCode.equals("E_PINS_LENGTH"))
            return context.getString(R.string.masterpass_error_mPinLength);
        else if (responseCode.equals("-100"))
            return context.getString(R.string.masterpass_error);

        return null;
    }

    /**
     * Sets the fixed client, merchant and program values on Utils, then the language; call it
     * before any payment flow uses Utils.
     */
    public static void initializeMasterPass() {
        Utils.setClientID("YOUR_MASTERPASS_CLIENT_ID");
        Utils.setMerchantId("YOUR_MASTERPASS_MERCHANT_ID");
        Utils.setProgramOwnerName("TURKEY PROGRAM");
        Utils.setProgramOwnerNumber("YOUR_PROGRAM_OWNER_NUMBER");
        Utils.setProgramSponsorNumber("YOUR_PROGRAM_SPONSOR_NUMBER");
        Utils.setProgramSponsorName("Example Sponsor");
        Utils.setProgramParticipantNumber("YOUR_PROGRAM_PARTICIPANT_NUMBER");
        Utils.setProgramParticipantName("Example Participant");
        Utils.setMno("YOUR_MNO");
        // The language is "eng" only for app language "en"; anything else falls back to "tur".
        if ("en".equals(GetirApp.getInstance().getLanguage())) {
            Utils.setLanguage("eng");
        } else {
            Utils.setLanguage("tur");
        }
    }

    /**
     * Does nothing when no view has focus, because the null focus throws and is caught.
     */
    public static void hideKeyboard(Activity act) {
        try {
            InputMethodManager inputManager = (InputMethodManager) act
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(act.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
    }

    /**
     * toggleSoftInput flips the keyboard state, so calling it while the keyboard is showing may
     * hide it instead.
     */
    public static void showKeyboard(Activity act) {
        try {
            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } catch (Exception e) {

        }
    }

    /**
     * Moves the camera to show every point: nothing for an empty list, zoom 16 on a single point,
     * otherwise the bounds of all points with 30 dp padding.
     */
    public static void centerOverlays(GoogleMap googleMap, ArrayList<LatLng> latLngArrayList, Context ctx) {
        if (latLngArrayList.size() != 0) {
            if (latLngArrayList.size() == 1) {
                try {
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLngArrayList.get(0)).zoom(16).build()));
                } catch (Exception e) {

                }
            } else {
                LatLngBounds.Builder mBuilder = new LatLngBounds.Builder();
                for (LatLng latLng : latLngArrayList) {
                    mBuilder.include(latLng);
                }
                try {
                    LatLngBounds latLngBounds = mBuilder.build();
                    // newLatLngBounds throws if the map has no layout yet; that error is swallowed
                    // and the camera stays where it was.
                    int padding = dpToPx(30);
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding));
                } catch (Exception e) {

                }
            }
        }
    }
}
