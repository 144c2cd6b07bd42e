package io.codevo.misalix.sealmfa.pin;

import androidx.annotation.Nullable;

import io.codevo.misalix.sealmfa.Internal;

import org.jetbrains.annotations.NotNull;

/**
 * This interface is offered to {@link PinPrompter#requestPin(PinRequestParams, PinHandler)}.
 * The {@link PinHandler} should be used to submit a user pin.
 */
@Internal
public interface PinHandler
{
    /**
     * Use this method to submit the user PIN.
     * @param userPin The PIN to submit
     * @param reporter The reporter that should be called when something happens with the submitted PIN
     */
    void submitPin(@NotNull UserPin userPin, @Nullable PinStatusReporter reporter);
}
