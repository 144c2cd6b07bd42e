/*
 * JsonConsumer that reads a callback string from the incoming JSON. If the string is present, it
 * lists installed packages through ScheduleUtils.executeNow and passes them, together with that
 * string, to the notifier of the shared OctopusImpl2 instance. If the key is missing, callback
 * stays null and nothing is scheduled.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.RequiresApi;

import io.codevo.misalix.octopus.Octopus;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(
        api = 18
)
public class ResponseCallbackHandler implements JsonConsumer {
    @Override
    public void handle(JSONObject data) {

        String callback = null;

        try{
            callback = data.getString((String) ApiStrings.callbackKey.get());
        }catch(JSONException ignore){
        }

        if(callback != null){
            // Copied to a final local so the anonymous Runnable can capture it.
            final String finalCallback = callback;
            ScheduleUtils.executeNow(new Runnable() {
                @Override
                public void run() {
                    // Requires Octopus.getInstance() to return an OctopusImpl2; otherwise the cast
                    // throws inside the task.
                    OctopusImpl2 octopus = (OctopusImpl2) Octopus.getInstance();
                    final PackageScanner pkgScanner = new PackageScanner();
                    List<DeviceInfo3> packages = pkgScanner.listInstalledPackages(octopus.getContext());
                    octopus.getNotifier().dispatch(packages, finalCallback);
                }
            });
        }
    }

    @Override
    public int getPriority() {
        return 3;
    }
}
