/*
 * Turns an EntryContainer into one JSON object. It holds a list of converted entries and, when the
 * source has a handler, a details object.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsonReportBuilder extends BaseJsonPayload {

    public final EntryContainer source;

    public JsonReportBuilder(EntryContainer source) {
        this.source = source;
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        JsonBuilder2 rootJson = new JsonBuilder2();

        List<JSONObject> reportedJsons = new ArrayList<>();
        // Entries are converted one by one with EncryptRequest.of and keep the source order.
        for (MetricsRecord result : source.getEntries()) {
            reportedJsons.add(EncryptRequest.of(result));
        }
        // The details key is written only when a handler exists. Otherwise that key is absent, not
        // null.
        if (source.getHandler() != null) {
            JSONObject detailsJson = EventPayload.of(source.getHandler()).toJson();
            rootJson.put((String) ReportKeys.KEY_TWO.decrypt(), detailsJson);
        }

        rootJson.putJsonList((String) ReportKeys.KEY_ONE.decrypt(), reportedJsons);
        // JsonBuilder2 is returned as the JSONObject, so the builder itself is the result.
        return rootJson;
    }

    public static JsonReportBuilder of(EntryContainer source) {
        return new JsonReportBuilder(source);
    }
}
