package io.codevo.misalix.octopus.internal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import io.codevo.misalix.octopus.Octopus;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class PushActionHandler implements JsonConsumer {

    @Override
    public void handle(JSONObject jsonObject) {
        // A missing key throws and leaves message null, so nothing is scheduled.
        String message = null;

        try {
            message = jsonObject.getString((String) ApiStrings.messageKey.decrypt());
        } catch (JSONException e) {
        }

        if (message != null) {
            final String finalMessage = message;
            ScheduleUtils.executeNow( new Runnable() {
                @Override
                public void run() {
                    // The cast assumes the singleton is an OctopusImpl2. The client is paused
                    // before storage handles the message.
                    OctopusImpl2 client = (OctopusImpl2) Octopus.getInstance();
                    client.onPause();
                    client.getStorage().handlePush(finalMessage);
                }
            });
        }
    }

    @Override
    public int getPriority() {
        return 7;
    }
}
