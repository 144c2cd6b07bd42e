/*
 * Sign-up states, where Success, Failure and IncorrectFields carry data, while Nothing and Loading
 * carry none.
 */
package com.dorvano.core.feature.onboarding.model

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.ClientBO

sealed class SignUpUiModel {
    object Nothing : SignUpUiModel()

    object Loading : SignUpUiModel()

    data class Success(val client: ClientBO?) : SignUpUiModel()

    data class Failure(val promptModel: PromptModel?) : SignUpUiModel()

    /**
     * Each validity flag defaults to false, and promptModel defaults to a new PromptModel rather
     * than null, unlike in Failure.
     */
    data class IncorrectFields(
        val isClientPhoneNumberNotValid: Boolean = false,
        val isClientNameNotValid: Boolean = false,
        val isClientMailNotValid: Boolean = false,
        val promptModel: PromptModel? = PromptModel()
    ) : SignUpUiModel()
}
