/*
 * Mutable holder for a session id, a rooted flag, an SDK version, a list of items and an
 * observation kind. toJson writes the first three fields in every case, and writes the items only
 * under the conditions below.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class DeviceInfoPayload extends BaseJsonPayload {
    public String sessionId;
    public boolean rooted;
    public Integer sdkVersion;
    public List<DeviceInfo2> items;
    public ObservationKind type;

    @NonNull
    @Override
    public JSONObject toJson() {
        // sessionId, rooted and sdkVersion are written in every case, whatever their values.
        JsonBuilder2 builder = new JsonBuilder2()
            .put(ObfuscatedKeys3.keyAlpha.decrypt(), sessionId)
            .put(ObfuscatedKeys3.keyBeta.decrypt(), rooted)
            .put(ObfuscatedKeys3.keyGamma.decrypt(), sdkVersion);

        // The item count is added only when CollectionUtils2.isEmpty reports the list as
        // non-empty.
        if (!CollectionUtils2.isEmpty(items)) {
            builder.put(ObfuscatedKeys3.keyDelta.decrypt(), items.size());
        }

        // The items themselves are written only for OBSERVATION or APP_INFO. For example, three
        // items of another kind produce a count of 3 and no list. Calling equals on the constant
        // also keeps a null type from throwing.
        if (ObservationKind.OBSERVATION.equals(type) || ObservationKind.APP_INFO.equals(type)) {
            builder.putJsonList(ObfuscatedKeys3.keyEpsilon.decrypt(), items);
        }

        // The builder itself is returned as the JSONObject.
        return builder;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setType(ObservationKind type) {
        this.type = type;
    }

    public void setSdkVersion(Integer sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setItems(List<DeviceInfo2> items) {
        this.items = items;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public Integer getSdkVersion() {
        return sdkVersion;
    }

    public boolean isRooted() {
        return rooted;
    }

    public List<DeviceInfo2> getItems() {
        return items;
    }
}
