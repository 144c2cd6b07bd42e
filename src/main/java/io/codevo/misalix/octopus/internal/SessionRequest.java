/*
 * Request body with a session token, device id and checkpoint list. toJson writes them through
 * JsonBuilder2 under keys from JsonKeys and ConfigStrings, with the list passed to putJsonList.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class SessionRequest extends BaseJsonPayload
{
    public String token;
    public String deviceId;
    /**
     * Raw List, although setCheckpoints only accepts DeviceInfo2 elements.
     */
    public List checkpoints;

    @Override
    @NonNull
    public JSONObject toJson()
    {
        return new JsonBuilder2()
                .put( (String) JsonKeys.sessionTokenKey.get(), token )
                .put( (String) JsonKeys.deviceIdKey.get(), deviceId )
                .putJsonList( (String) ConfigStrings.key.get(), checkpoints );
    }

    public void setToken( String token )
    {
        this.token = token;
    }

    public void setCheckpoints( List<DeviceInfo2> checkpoints )
    {
        this.checkpoints = checkpoints;
    }

    public void setDeviceId( String deviceId )
    {
        this.deviceId = deviceId;
    }
}
