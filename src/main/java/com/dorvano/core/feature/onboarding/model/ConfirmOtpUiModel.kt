/*
 * Closed set of states a code confirmation screen can receive.
 */
package com.dorvano.core.feature.onboarding.model

import com.dorvano.commonfeatures.model.PromptModel

sealed class ConfirmOtpUiModel {
    data class RestartApp(val promptModel: PromptModel?) : ConfirmOtpUiModel()
    data class Failure(val promptModel: PromptModel?) : ConfirmOtpUiModel()
    /**
     * Data-free states are singletons, compared by identity.
     */
    object DirectRegister : ConfirmOtpUiModel()
    object Loading : ConfirmOtpUiModel()
}
