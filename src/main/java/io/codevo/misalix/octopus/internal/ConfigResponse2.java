/*
 * Fills a status, a localized device text map and an optional security directive from one JSON
 * object.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponse2 implements JsonWritable {

    public Polarity status;

    public LocalizedText device;

    public SecurityDirective errorInfo;

    @Override
    public void fill(JSONObject jsonObject) {
        // A null object leaves all three fields unchanged.
        if (jsonObject == null)
            return;

        // A missing status key falls back to NEUTRAL's code before the code is mapped back to a
        // Polarity.
        status = Polarity.fromCode(JsonUtils2.optInt(jsonObject, SignatureKeys.firstKey.decrypt(), Polarity.NEUTRAL.getCode()));
        device = new LocalizedText(JsonUtils2.toMap(jsonObject.optJSONObject(SignatureKeys.secondKey.decrypt())));
        // errorInfo is created only when its key is present. If reading or filling it throws, the
        // error is logged and errorInfo stays a non-null directive holding whatever state it had
        // at that point.
        if (jsonObject.has(SignatureKeys.thirdKey.decrypt())) {
            errorInfo = new SecurityDirective();
            try {
                errorInfo.fill(jsonObject.getJSONObject(SignatureKeys.thirdKey.decrypt()));
            } catch (JSONException e) {
                Log2.logSevere("#SDS02#" + jsonObject, e);
            }
        }
    }

    public SecurityDirective getErrorInfo() {
        return errorInfo;
    }

    public Polarity getStatus() {
        return status;
    }

    public LocalizedText getDevice() {
        return device;
    }

}
