/*
 * Declares PIN operations: mapping an optional error response to a non-null PinStatus, turning a
 * PIN char array into a PinHash, and requesting a captcha or submitting a PIN. The two request
 * methods may return null and report problems through the caller's AtomicReference.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.sealmfa.pin.Captcha;
import io.codevo.misalix.sealmfa.pin.PinStatus;
import io.codevo.misalix.sealmfa.pin.UserPin;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PinClient {

    @NotNull
    PinStatus resolvePinStatus(@Nullable ErrorResponseDTO responseBody);

    @NotNull
    PinHash encryptPin(@Nullable char[] pin);

    @Nullable
    Captcha requestCaptcha(@Nullable String response, boolean validate,
                           @NotNull AtomicReference<String> error);

    @Nullable
    String submitPin(@NotNull UserPin pin, @NotNull AtomicReference<String> error);
}
