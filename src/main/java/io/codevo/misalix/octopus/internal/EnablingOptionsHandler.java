package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.Octopus;

import org.json.JSONException;
import org.json.JSONObject;

public class EnablingOptionsHandler implements PackageHandler {

    @Override
    public int getMessageType() {
        // The value 13 selects this handler for incoming package messages.
        return 13;
    }

    @Override
    public void handle(JSONObject json) {

        PackageMessage otherMessage = MessageParser.fromJson(json);
        JSONObject body = otherMessage.getBody();
        Log2.logWarning("#HAM06#" + body.toString());
        try {
            // getInt throws when the key is missing or not numeric. That is logged, and no work is
            // submitted.
            int bitMask = body.getInt("enablingOptions");
            StatusFlags bitmaskOptions = new StatusFlags(bitMask);
            ((OctopusImpl2) Octopus.getInstance()).getExecutorPool().submit(new ConfigWrapper(bitmaskOptions));
        } catch (JSONException e) {
            Log2.logWarning("#HAM07#" + e.getMessage());
        } catch (Throwable t) {

            Log2.logWarning("#HAM08#" + t.getMessage());
        }
    }
}
