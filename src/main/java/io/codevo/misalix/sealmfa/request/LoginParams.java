package io.codevo.misalix.sealmfa.request;

import androidx.annotation.Nullable;

import io.codevo.misalix.sealmfa.exception.InvalidExtrasException;
import io.codevo.misalix.sealmfa.BaseParams;
import io.codevo.misalix.sealmfa.Internal;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * These params are used when capturing requests are made for logging in a user.
 */
@Internal
public class LoginParams extends BaseParams
{
    /**
     * Stays null until setUsername is called, since no constructor sets it.
     */
    @Nullable
    private String username;

    /**
     * The username that the user inputs.
     *
     * @return The username the user provided
     */
    @Nullable
    public String getUsername()
    {
        return username;
    }

    public void putExtras (@NotNull Map<String, String> extras) throws InvalidExtrasException
    {
        for (Map.Entry<String, String> hit : extras.entrySet()) {
            // Entries are added one at a time, so a failure wrapped as InvalidExtrasException
            // leaves earlier ones in place.
            try {
                super.extras.put(hit.getKey(), hit.getValue());
            } catch (Exception e) {
                throw new InvalidExtrasException(e);
            }
        }
    }

    public void setUsername(@NotNull String username)
    {
        this.username = username;
    }
}
