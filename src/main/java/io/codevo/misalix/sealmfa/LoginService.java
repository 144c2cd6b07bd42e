/*
 * Declares login, PIN change and forgotten-PIN flows. Each takes parameters, a PinPrompter and a
 * listener, and returns a Cancellable. The default methods fill in fresh default parameters.
 */
package io.codevo.misalix.sealmfa;

import androidx.annotation.NonNull;

import io.codevo.misalix.sealmfa.pin.PinPrompter;
import io.codevo.misalix.sealmfa.request.ChangePinParams;
import io.codevo.misalix.sealmfa.request.ForgotPinParams;
import io.codevo.misalix.sealmfa.request.LoginParams;
import io.codevo.misalix.sealmfa.result.ChangePinResult;
import io.codevo.misalix.sealmfa.result.ForgotPinResult;
import io.codevo.misalix.sealmfa.result.LoginResult;

@Internal
public interface LoginService {
    Cancellable login(@NonNull LoginParams params,
                      @NonNull PinPrompter pinPrompter,
                      SealListener<LoginResult> listener);

    /**
     * Delegates to login with a new default LoginParams.
     */
    default Cancellable loginWithDefaults(@NonNull PinPrompter pinPrompter,
                                          SealListener <LoginResult> listener) {
        return login(new LoginParams(), pinPrompter, listener);
    }

    /**
     * Delegates to changePin with a new default ChangePinParams.
     */
    default Cancellable changePinWithDefaults(@NonNull PinPrompter pinPrompter, SealListener<ChangePinResult> listener) {
        return changePin(new ChangePinParams(), pinPrompter, listener);
    }


    Cancellable changePin(@NonNull ChangePinParams params, @NonNull PinPrompter pinPrompter, SealListener<ChangePinResult> listener);
    Cancellable forgotPin(@NonNull ForgotPinParams params, @NonNull PinPrompter pinPrompter, SealListener<ForgotPinResult> listener) ;
}
