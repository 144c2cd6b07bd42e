package io.codevo.misalix.sealmfa.pin;

import io.codevo.misalix.sealmfa.Internal;

import org.jetbrains.annotations.NotNull;

/**
 * The users of this interface will provide a way to inform the user that a PIN is needed
 * and submit it with {@link PinHandler#submitPin(UserPin, PinStatusReporter)}.
 */
@Internal
public interface PinPrompter
{
    /**
     * This should prompt the user for a PIN.
     * @param requestParams The request parameters.
     * @param pinHandler The handler that should be used for submitting a PIN.
     */
    void requestPin(@NotNull PinRequestParams requestParams, @NotNull PinHandler pinHandler);
}
