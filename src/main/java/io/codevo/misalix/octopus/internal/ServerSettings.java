package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Fields are boxed so that a key missing from the JSON stays null instead of becoming zero or
 * false. Only the verified, region and token setters return this for chaining.
 */
public class ServerSettings extends BaseJsonPayload implements JsonWritable {

    public String name;

    public String label;

    public Long startTime;

    public Long endTime;

    public Long expiresAt;

    public Integer count;

    public String code;

    public Long timeout;

    public Boolean enabled;

    public Boolean debug;

    public Boolean tracking;

    public Boolean secure;

    public String region;

    public Boolean verified;

    public String token;

    public ServerSettings setVerified(Boolean value) {
        this.verified = value;
        return this;
    }

    public String getRegion() {
        return this.region;
    }

    public ServerSettings setRegion(String value) {
        this.region = value;
        return this;
    }

    public String getCode() {
        return this.code;
    }

    public void setStartTime(Long value) {
        this.startTime = value;
    }

    public void setDebug(Boolean value) {
        this.debug = value;
    }

    public void setCount(Integer value) {
        this.count = value;
    }

    public void setTimeout(Long value) {
        this.timeout = value;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public Boolean isSecure() {
        return this.secure;
    }

    public Long getTimeout() {
        return this.timeout;
    }

    public void setTracking(Boolean value) {
        this.tracking = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getLabel() {
        return this.label;
    }

    public Boolean isEnabled() {
        return this.enabled;
    }

    public ServerSettings setToken(String value) {
        this.token = value;
        return this;
    }

    public Boolean isDebug() {
        return this.debug;
    }

    public void setSecure(Boolean value) {
        this.secure = value;
    }

    public void setExpiresAt(Long value) {
        this.expiresAt = value;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public void setEndTime(Long value) {
        this.endTime = value;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public Long getExpiresAt() {
        return this.expiresAt;
    }

    public Boolean isVerified() {
        return this.verified;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public Boolean isTracking() {
        return this.tracking;
    }

    public String getName() {
        return this.name;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public String getToken() {
        return this.token;
    }

    public Integer getCount() {
        return this.count;
    }

    @Override
    public void fill(JSONObject json) {
        // Every field is reassigned, and each one falls back to null when its key is absent.
        // Filling an existing instance therefore clears any field the JSON lacks.
        this.name = JsonUtils2.optString(json, (String) ClientKeys.keyA.decrypt(), null);
        this.label = JsonUtils2.optString(json, (String) ClientKeys.keyB.decrypt(), null);
        this.startTime = JsonUtils2.optLong(json, (String) ClientKeys.keyC.decrypt(), null);
        this.endTime = JsonUtils2.optLong(json, (String) ClientKeys.keyD.decrypt(), null);
        this.expiresAt = JsonUtils2.optLong(json, (String) ClientKeys.keyE.decrypt(), null);
        this.count = JsonUtils2.optInt(json, (String) ClientKeys.keyF.decrypt(), null);
        this.code = JsonUtils2.optString(json, (String) ClientKeys.keyG.decrypt(), null);
        this.timeout = JsonUtils2.optLong(json, (String) ClientKeys.keyH.decrypt(), null);
        this.enabled = JsonUtils2.optBoolean(json, (String) ClientKeys.keyI.decrypt(), null);
        this.debug = JsonUtils2.optBoolean(json, (String) ClientKeys.keyJ.decrypt(), null);
        this.tracking = JsonUtils2.optBoolean(json, (String) ClientKeys.keyK.decrypt(), null);
        this.secure = JsonUtils2.optBoolean(json, (String) ClientKeys.keyL.decrypt(), null);
        this.region = JsonUtils2.optString(json, (String) ClientKeys.keyM.decrypt(), null);
        this.verified = JsonUtils2.optBoolean(json, (String) ClientKeys.keyN.decrypt(), null);
        this.token = JsonUtils2.optString(json, (String) ClientKeys.keyO.decrypt(), null);
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        // Each field uses the same encoded key as in fill. Keep the two lists in step when adding
        // or renaming a field, or values will not survive a write and read.
        return new JsonBuilder2()
                .put((String) ClientKeys.keyA.decrypt(), this.name)
                .put((String) ClientKeys.keyB.decrypt(), this.label)
                .put((String) ClientKeys.keyC.decrypt(), this.startTime)
                .put((String) ClientKeys.keyD.decrypt(), this.endTime)
                .put((String) ClientKeys.keyE.decrypt(), this.expiresAt)
                .put((String) ClientKeys.keyF.decrypt(), this.count)
                .put((String) ClientKeys.keyG.decrypt(), this.code)
                .put((String) ClientKeys.keyH.decrypt(), this.timeout)
                .put((String) ClientKeys.keyI.decrypt(), this.enabled)
                .put((String) ClientKeys.keyJ.decrypt(), this.debug)
                .put((String) ClientKeys.keyK.decrypt(), this.tracking)
                .put((String) ClientKeys.keyL.decrypt(), this.secure)
                .put((String) ClientKeys.keyM.decrypt(), this.region)
                .put((String) ClientKeys.keyN.decrypt(), this.verified)
                .put((String) ClientKeys.keyO.decrypt(), this.token);
    }
}
