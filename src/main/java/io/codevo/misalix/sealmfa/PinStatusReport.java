/*
 * Reports a PIN status with its details map and an optional captcha, all fixed at construction. A
 * password validation result can be attached later through withPasswordValidation, which mutates
 * this instance and returns it.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.sealmfa.pin.Captcha;
import io.codevo.misalix.sealmfa.pin.PinStatus;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Internal
public class PinStatusReport {

    /**
     * Null until withPasswordValidation is called.
     */
    private @Nullable PasswordValidationResult passwordValidation;

    private final @Nullable Captcha captcha;
    private final @NotNull PinStatus status;
    private final @NotNull Map<String, String> details;

    public PinStatusReport(@NotNull PinStatus status, @Nullable Captcha captcha, @NotNull Map<String, String> details) {
        this.status = status;
        this.details = details;
        this.captcha = captcha;
    }

    /**
     * Same as the three-argument constructor with a null captcha.
     */
    public PinStatusReport(@NotNull PinStatus status, @NotNull Map<String, String> details) {
        this.status = status;
        this.details = details;
        this.captcha = null;
    }

    public @Nullable Captcha getCaptcha() {
        return captcha;
    }

    public @Nullable PasswordValidationResult getPasswordValidation() {
        return passwordValidation;
    }

    public @NotNull PinStatus getStatus() {
        return status;
    }

    /**
     * Returns the same map passed to the constructor, not a copy.
     */
    public @NotNull Map<String, String> getDetails() {
        return details;
    }

    public PinStatusReport withPasswordValidation(PasswordValidationResult passwordValidation) {
        this.passwordValidation = passwordValidation;
        return this;
    }
}
