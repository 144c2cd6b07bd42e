/*
 * Wraps a PackageInfo2 and serializes its package name, label, signature and version code into a
 * JSON object under four encoded keys. getId rebuilds that JSON on each call and returns its text,
 * so the id changes whenever any of those four values changes.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class EventPayload implements IdSource {

    public final PackageInfo2 source;

    public EventPayload(PackageInfo2 source) {
        this.source = source;
    }

    public static EventPayload of(PackageInfo2 source) {
        return new EventPayload(source);
    }

    public JSONObject toJson() {
        JsonBuilder2 builder = new JsonBuilder2();
        builder.put((String) LoginKeys.loginKeyA.decrypt(), source.getPackageName());
        builder.put((String) LoginKeys.loginKeyB.decrypt(), source.getLabel());
        builder.put((String) LoginKeys.loginKeyC.decrypt(), source.getSignature());
        builder.put((String) LoginKeys.loginKeyD.decrypt(), source.getVersionCode());
        // The builder is returned as the JSONObject itself, which requires JsonBuilder2 to be a
        // JSONObject subclass.
        return builder;
    }

    @Override
    public String getId() {
        return toJson().toString();
    }
}
