/*
 * Parses an incoming JSON object with MessageParser and passes its body to the callback held by
 * AppComponents; any failure is logged through Log2.logWtf and swallowed.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class JsonMessageHandler implements PackageHandler {
    public final AppComponents components;

    public JsonMessageHandler(AppComponents components) {
        this.components = components;
    }

    @Override
    public void handle(JSONObject object) {
        try {
            JSONObject data = MessageParser.fromJson(object).getBody();
            components.getCallback().dispatch(data);
        } catch (Throwable e) {
            Log2.logWtf("#SDSTH01#" + e.getMessage());
        }
    }

    @Override
    public int getPriority() {
        return 14;
    }
}
