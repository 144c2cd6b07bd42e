/*
 * Holds the username for a forgotten-PIN request, together with extras copied into the map
 * inherited from BaseParams.
 */
package io.codevo.misalix.sealmfa.request;

import io.codevo.misalix.sealmfa.exception.InvalidExtrasException;
import io.codevo.misalix.sealmfa.BaseParams;
import io.codevo.misalix.sealmfa.Internal;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Internal
public class ForgotPinParams extends BaseParams
{
    /**
     * Stays null after the no-argument constructor until setUsername is called.
     */
    private String username;

    public ForgotPinParams()
    {}

    public ForgotPinParams(@NotNull String username)
    {
        this.username = username;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(@NotNull String username)
    {
        this.username = username;
    }

    public void putExtras(@NotNull Map<String, String> extras) throws InvalidExtrasException
    {
        // Copies entries in the map's iteration order; an exception from put becomes
        // InvalidExtrasException and leaves the entries already copied in place.
        for (Map.Entry<String, String> hit : extras.entrySet()) {
            try {
                super.extras.put(hit.getKey(), hit.getValue());
            } catch (Exception e) {
                throw new InvalidExtrasException(e);
            }
        }
    }
}
