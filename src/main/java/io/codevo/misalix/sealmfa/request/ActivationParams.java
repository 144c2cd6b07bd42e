/*
 * Carries what an activation request needs: a user identifier, a device token source and a device
 * name, set through the constructor or chainable with-methods, plus extra key-value pairs copied
 * into the map inherited from BaseParams.
 */
package io.codevo.misalix.sealmfa.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.codevo.misalix.sealmfa.DeviceTokenSource;
import io.codevo.misalix.sealmfa.exception.InvalidExtrasException;
import io.codevo.misalix.sealmfa.BaseParams;
import io.codevo.misalix.sealmfa.Internal;

import java.util.Map;

/**
 * Used for capturing a user's identifier during activation.
 */
@Internal
public class ActivationParams extends BaseParams
{
    @Nullable
    private DeviceTokenSource tokenSource;

    @Nullable
    private String identifier;

    @Nullable
    private String deviceName;

    public ActivationParams(@NonNull String identifier)
    {
        super();
        this.identifier = identifier;
    }

    /**
     * Leaves the identifier, token source and device name null until the with-methods set them.
     */
    public ActivationParams()
    {
    }

    /**
     * The user identifier.
     *
     * @return The user identifier.
     */
    @Nullable
    public String getIdentifier()
    {
        return identifier;
    }

    /**
     * The token source.
     *
     * @return The token source.
     */
    @Nullable
    public DeviceTokenSource getTokenSource()
    {
        return tokenSource;
    }

    /**
     * The name of the device.
     *
     * @return The name of the device.
     */
    @Nullable
    public String getDeviceName()
    {
        return deviceName;
    }

    /**
     * Each with-method stores its value and returns this, so calls chain, as in new
     * ActivationParams().withIdentifier(id).withDeviceName(name).
     */
    public ActivationParams withIdentifier(@NonNull String identifier)
    {
        this.identifier = identifier;
        return this;
    }

    public ActivationParams withTokenSource(@NonNull DeviceTokenSource tokenSource)
    {
        this.tokenSource = tokenSource;
        return this;
    }

    public ActivationParams withDeviceName(@NonNull String deviceName)
    {
        this.deviceName = deviceName;
        return this;
    }

    public void putExtras(@NonNull Map<String, String> extras) throws InvalidExtrasException
    {
        // Copies entries one at a time; any exception from the inherited map's put is wrapped in
        // InvalidExtrasException, and entries copied before the failure stay in the map.
        for (Map.Entry<String, String> hit : extras.entrySet()) {
            try {
                super.extras.put(hit.getKey(), hit.getValue());
            } catch (Exception e) {
                throw new InvalidExtrasException(e);
            }
        }
    }
}
