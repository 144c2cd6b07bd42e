package io.codevo.misalix.sealmfa.pin;

import io.codevo.misalix.sealmfa.Internal;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * This class holds all the necessary information needed for a PIN capturing request.
 * It is passed in {@link PinHandler#submitPin(UserPin, PinStatusReporter)}.
 */
@Internal
public class UserPin
{
    /**
     * Each field stays null, or zero for attempts, until its setter runs, and the getters return
     * that unset value.
     */
    private Default defaultType;
    private CaptchaAnswer captchaAnswer;
    private char[] pin;
    private char[] confirmPin;
    private int attempts;
    private Map<String, String> extras;

    public CaptchaAnswer getCaptchaAnswer()
    {
        return captchaAnswer;
    }

    /**
     * The PIN the user provided.
     * @return The PIN provided by the user
     */
    public char[] getPin()
    {
        return pin;
    }

    /**
     * The number of PIN capturing attempts.
     *
     * @return The number of attempts
     */
    public int getAttempts()
    {
        return attempts;
    }

    /**
     * The re-typed PIN the user provided.
     *
     * @return The re-typed PIN provided by the user
     */
    public char[] getConfirmPin()
    {
        return confirmPin;
    }

    /**
     * Extras that should be passed along on the request for sending the PIN.
     *
     * @return The extras that should be put on the request for sending the input PIN
     */
    public Map<String, String> getExtras()
    {
        return extras;
    }

    /**
     * Whether the captured PIN is only the {@link Default#EMPTY}.
     *
     * @return true if the captured PIN was just empty
     */
    public boolean isDefaultEmpty()
    {
        // True only after withDefaultType(Default.EMPTY). An unset type gives false.
        return defaultType != null && defaultType == Default.EMPTY;
    }

    /**
     * Set the answer to the captcha
     *
     * @param captchaAnswer The captcha answer
     */
    public void setCaptchaAnswer(CaptchaAnswer captchaAnswer)
    {
        this.captchaAnswer = captchaAnswer;
    }

    /**
     * Defines the type of default pin captured
     */
    @Internal
    public enum Default
    {
        EMPTY
    }

    /**
     * The type {@link io.codevo.misalix.sealmfa.pin.UserPin.Default} of pin which was captured
     *
     * @param defaultType {@link io.codevo.misalix.sealmfa.pin.UserPin.Default}
     */
    public UserPin withDefaultType(Default defaultType)
    {
        // The with-methods change this instance and return it, so a chain of them builds one
        // object.
        this.defaultType = defaultType;
        return this;
    }

    /**
     * Set the PIN that was captured from the user
     *
     * @param pin The char array of the PIN
     */
    public UserPin withPin(char[] pin)
    {
        // Keeps the caller's array itself, and getPin hands out that same array. Clearing it
        // through either reference clears both.
        this.pin = pin;
        return this;
    }

    /**
     * Set the number of attempts made of capturing the PIN
     *
     * @param attempts The number of attempts
     */
    public UserPin withAttempts(int attempts)
    {
        this.attempts = attempts;
        return this;
    }

    /**
     * Set the re-typed PIN that was captured from the user
     *
     * @param confirmPin The char array of the re-typed PIN
     */
    public UserPin withConfirmPin(char[] confirmPin)
    {
        this.confirmPin = confirmPin;
        return this;
    }

    /**
     * Set the extras that should be passed along on the request for sending the captured PIN
     *
     * @param extras The extras that should be put on the request for sending the input PIN
     */
    public void setExtras(@NotNull Map<String, String> extras)
    {
        // Unlike the with-methods, this returns nothing, so it cannot sit in a chain.
        this.extras = extras;
    }
}
