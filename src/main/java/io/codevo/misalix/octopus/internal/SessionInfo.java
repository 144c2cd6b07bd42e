/*
 * toJson writes the four session fields under keys decrypted from SettingKeys, primary through
 * quaternary, in the order timestamp, session id, token and reason. Setters fill the fields
 * beforehand.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * A payload that describes session info
 */
public class SessionInfo extends BaseJsonPayload {
    /**
     * As a primitive long, timestamp is serialized as 0 when it was never set.
     */
    public long timestamp;
    public String sessionId;
    public String token;
    public String reason;

    @NonNull
    @Override
    public JSONObject toJson() {
        JsonBuilder2 builder = new JsonBuilder2();

        builder.put((String)SettingKeys.primaryKey.decrypt(), getTimestamp());
        builder.put((String)SettingKeys.secondaryKey.decrypt(), getSessionId());
        builder.put((String)SettingKeys.tertiaryKey.decrypt(), getToken());
        builder.put((String)SettingKeys.quaternaryKey.decrypt(), getReason());

        return builder;
    }

    public String getToken() {
        return token;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getReason() {
        return reason;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
