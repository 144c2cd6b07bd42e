package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class DeviceRegistrationRequest extends BaseJsonModel {

    public ConsentPayload platform;
    public String deviceId;
    public String token;

    @Override
    @NonNull
    public JSONObject toJson() {
        // Calls platform.toJson, so platform must be set before this runs. deviceId and token are
        // put as given.
        return new JsonBuilder2()
                .put((String) ApiStrings.deviceIdKey.decrypt(), deviceId)
                .put((String) ApiStrings.tokenKey.decrypt(), token)
                .put((String) ApiStrings.platformKey.decrypt(), platform.toJson());
    }

    public void setPlatform(ConsentPayload platform) { this.platform = platform; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public void setToken(String token) { this.token = token; }
}
