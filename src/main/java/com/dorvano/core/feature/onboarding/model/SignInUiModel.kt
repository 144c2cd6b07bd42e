/*
 * Closed set of sign-in states: loading, failure with an optional prompt, restart needed, or a
 * Google or Facebook sign-up or re-sign-in step.
 */
package com.dorvano.core.feature.onboarding.model

import com.dorvano.commonfeatures.model.PromptModel

sealed class SignInUiModel {
    object Loading : SignInUiModel()

    data class Failure(val promptModel: PromptModel?) : SignInUiModel()

    object OnRestartRequired : SignInUiModel()

    object GoogleSignUpRequired : SignInUiModel()

    object GoogleReSignInRequired : SignInUiModel()

    object FacebookSignUpRequired : SignInUiModel()
}
