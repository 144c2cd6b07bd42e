package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Six nullable fields that round-trip through fill and toJson. Both methods must use the same six
 * keys, or a value written out will not be read back.
 */
public class JsonPayload extends BaseJsonPayload implements JsonWritable {

    public String token;
    public String deviceId;
    public Long expiresAt;
    public Long issuedAt;
    public Long refreshAt;
    public Integer attempts;

    /**
     * Every field is overwritten. A key missing from the json sets its field to null rather than
     * keeping the old value.
     */
    @Override
    public void fill(JSONObject json) {
        token = JsonUtils2.optString(json, (String) EncodedSecrets.secretOne.decrypt(), null);
        deviceId = JsonUtils2.optString(json, (String) EncodedSecrets.secretTwo.decrypt(), null);
        expiresAt = JsonUtils2.optLong(json, (String) EncodedSecrets.secretThree.decrypt(), null);
        issuedAt = JsonUtils2.optLong(json, (String) EncodedSecrets.secretFour.decrypt(), null);
        refreshAt = JsonUtils2.optLong(json, (String) EncodedSecrets.secretFive.decrypt(), null);
        attempts = JsonUtils2.optInt(json, (String) EncodedSecrets.secretSix.decrypt(), null);
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        // Null fields go to JsonBuilder2 unchanged. Whether such keys appear in the output depends
        // on JsonBuilder2.
        return new JsonBuilder2()
                .put((String) EncodedSecrets.secretOne.decrypt(), token)
                .put((String) EncodedSecrets.secretTwo.decrypt(), deviceId)
                .put((String) EncodedSecrets.secretThree.decrypt(), expiresAt)
                .put((String) EncodedSecrets.secretFour.decrypt(), issuedAt)
                .put((String) EncodedSecrets.secretFive.decrypt(), refreshAt)
                .put((String) EncodedSecrets.secretSix.decrypt(), attempts);
    }

    public Long getIssuedAt() {
        return issuedAt;
    }

    public void setAttempts(Integer attempts) {
        this.attempts = attempts;
    }

    public void setIssuedAt(Long issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Long getRefreshAt() {
        return refreshAt;
    }

    public String getToken() {
        return token;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setRefreshAt(Long refreshAt) {
        this.refreshAt = refreshAt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getAttempts() {
        return attempts;
    }
}
