/*
 * Declares activation with PIN prompting and a sanity check. Both return a Cancellable handle and
 * report their outcome through a SealListener.
 */
package io.codevo.misalix.sealmfa;

import androidx.annotation.NonNull;

import io.codevo.misalix.sealmfa.pin.PinPrompter;
import io.codevo.misalix.sealmfa.request.ActivationParams;
import io.codevo.misalix.sealmfa.request.SanityCheckParams;
import io.codevo.misalix.sealmfa.result.ActivationResult;
import io.codevo.misalix.sealmfa.result.SanityCheckResult;

@Internal
public interface IActivationService {

    Cancellable activate(@NonNull ActivationParams params,
                         @NonNull PinPrompter pinPrompter,
                         SealListener<ActivationResult> listener);

    Cancellable checkSanity(@NonNull SanityCheckParams params,
                            SealListener<SanityCheckResult> listener);

    /**
     * Runs checkSanity with a freshly built default SanityCheckParams, so callers need not build
     * one.
     */
    default Cancellable checkSanityDefault(SealListener<SanityCheckResult> listener) {
        return checkSanity(new SanityCheckParams(), listener);
    }
}
