/*
 * Extends the base status payload with a boolean flag and a key-value payload; toJson starts from
 * the parent's JSON and adds both under decrypted key names.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class FlaggedResult extends FlagPayload {
    public FlaggedResult(
        boolean status,
        boolean flagged,
        KeyValuePair2<String> payloadProvider
    ) {
        super(status);

        this.flagged  = flagged;
        this.payloadProvider = payloadProvider;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonModel = super.toJson();

        // payloadProvider must be non-null when toJson runs, because its own toJson is called to
        // build the second entry.
        JsonHelper.putSafely(
                jsonModel,
                (String) ResultKeys.flagKey.decrypt(),
                flagged
        );

        JsonHelper.putSafely(
                jsonModel,
                (String) ResultKeys.valueKey.decrypt(),
                payloadProvider.toJson()
        );

        return jsonModel;
    }

    public KeyValuePair2<String> getPayload() {
        return payloadProvider;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public final boolean flagged;

    public final KeyValuePair2 payloadProvider;
}
