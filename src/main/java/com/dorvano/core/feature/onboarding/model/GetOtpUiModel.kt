/*
 * Outcome of requesting a one-time code: failure or success.
 */
package com.dorvano.core.feature.onboarding.model

import com.dorvano.commonfeatures.model.PromptModel

sealed class GetOtpUiModel {
    data class Failure(val promptModel: PromptModel?) : GetOtpUiModel()
    /**
     * Both fields default to null, allowing a bare Success().
     */
    data class Success(val expirationDate: Long? = null, val message: String? = null) : GetOtpUiModel()
}
