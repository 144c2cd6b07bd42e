package io.codevo.misalix.sealmfa.pin;

import androidx.annotation.Nullable;

import io.codevo.misalix.sealmfa.Internal;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Holder of parameters that is used when the {@link PinPrompter} requests user to enter a PIN,
 * or modify the current one.
 */
@Internal
public class PinRequestParams
{
    /**
     * All four fields are final and set only by the constructor. Type and extras are expected
     * non-null, while captcha and timeout may be null.
     */
    @NotNull
    private final PinRequestType type;

    @NotNull
    private final Map<String, String> extras;

    @Nullable
    private final Long timeout;

    @Nullable
    private final Captcha captcha;

    /**
     * Builds the PIN request parameters without a captcha.
     *
     * @param type The type of PIN request
     * @param extras Extras that should be put on the capturing request
     * @param timeout The timeout
     */
    public PinRequestParams(@NotNull PinRequestType type, @NotNull Map<String, String> extras, @Nullable Long timeout)
    {
        // Passes a null captcha. The full constructor takes the captcha second, ahead of extras
        // and timeout.
        this(type, null, extras, timeout);
    }

    /**
     * Builds the PIN request parameters.
     *
     * @param type The type of PIN request
     * @param captcha The captcha
     * @param extras Extras that should be put on the capturing request
     * @param timeout The timeout
     */
    public PinRequestParams(@NotNull PinRequestType type, @Nullable Captcha captcha, @NotNull Map<String, String> extras, @Nullable Long timeout)
    {
        this.type = type;
        // The map is kept as given, so later changes the caller makes to it show through
        // getExtras.
        this.extras = extras;
        this.timeout = timeout;
        this.captcha = captcha;
    }

    /**
     * The captcha that should be shown to the user.
     * @return The captcha
     */
    @Nullable
    public Captcha getCaptcha()
    {
        return captcha;
    }

    /**
     * The type of the PIN request.
     * @return The type of PIN request
     */
    @NotNull
    public PinRequestType getType()
    {
        return type;
    }

    /**
     * The timeout of this capturing request.
     *
     * @return The timeout
     */
    @Nullable
    public Long getTimeout()
    {
        return timeout;
    }

    /**
     * Extras that should be put on the capturing request.
     *
     * @return The extras that are part of the capturing request.
     */
    @NotNull
    public Map<String, String> getExtras()
    {
        // Returns the map instance held here, not a copy.
        return extras;
    }
}
