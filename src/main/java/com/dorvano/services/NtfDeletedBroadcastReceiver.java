/*
 * Notifies the server that a notification was dismissed. onReceive copies the notification JSON
 * string from the intent into a field and starts a background task. The task reads the
 * notification id from that JSON and posts it to "notificationResponse" with the token, a fixed
 * action code and the last known location. Every failure along the way is swallowed.
 */
package com.dorvano.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;

import org.json.JSONObject;

public class NtfDeletedBroadcastReceiver extends BroadcastReceiver {
    /**
     * Written by onReceive before the task starts, and read later by doInBackground on another
     * thread.
     */
    private String notification;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            notification = intent.getStringExtra("notification");
            // The task reads the notification field assigned just above, so the assignment has to
            // come first.
            Commons.runTask(new notificationResponseTask());
        } catch (Exception ignored) {
        }
    }

    private class notificationResponseTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            Classes.GenericReturn genericReturn = null;
            try {
                // Any exception here leaves genericReturn null and nothing is posted. Examples are
                // a notification string that is not JSON, one without "notificationId", or a null
                // lastKnownUserLocation.
                JSONObject notificationJSONObject = new JSONObject(notification);
                JSONObject obj = new JSONObject();
                obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
                obj.put("action", 2);
                obj.put("notificationId", notificationJSONObject.getString("notificationId"));
                obj.put("lat", Commons.lastKnownUserLocation.getLatitude());
                obj.put("lon", Commons.lastKnownUserLocation.getLongitude());
                genericReturn = Commons.HttpPostJson("notificationResponse", obj);
            } catch (Exception ignored) {
            }
            return genericReturn;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn genericReturn) {
            // The reply is parsed only when a response came back with no recorded exception.
            if (genericReturn != null && genericReturn.exception == null) {
                try {
                    JSONObject resultJSONObject = new JSONObject(genericReturn.result);
                    resultJSONObject.getString("returnCode").equals("0");
                } catch (Exception ignored) {
                }
            }
        }
    }
}
