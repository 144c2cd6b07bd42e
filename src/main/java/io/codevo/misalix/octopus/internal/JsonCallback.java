/*
 * Receiver for JSON results, with an optional Activity passed alongside.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;

import org.json.JSONObject;

public interface JsonCallback {

    void handleJson(JSONObject json);

    void handleJsonWithActivity(JSONObject json, Activity activity);
}
