/*
 * Outcomes of an address change: a restart-required marker, a success or error that each carry a
 * prompt, or an error holding only an integer code.
 */
package com.dorvano.core.domain.model

import com.dorvano.commonfeatures.model.PromptModel

sealed class AddressChangeEvent {
    object RestartRequired : AddressChangeEvent()
    data class Success(val promptModel: PromptModel) : AddressChangeEvent()
    data class Error(val promptModel: PromptModel) : AddressChangeEvent()
    data class ErrorWithCode(val code: Int) : AddressChangeEvent()
}
