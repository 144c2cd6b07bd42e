/*
 * Generic sealed outcome states: loading, success with prompt and data, or failure by prompt or
 * numeric code.
 */
package com.dorvano.getirfood.domain.model.responseevents

import com.dorvano.commonfeatures.model.PromptModel

sealed class ResponseEventDefault<out T> {
    /**
     * Covariant T lets these Nothing-typed states stand for any ResponseEventDefault<T>.
     */
    object Loading : ResponseEventDefault<Nothing>()
    data class Success<T>(val prompt: PromptModel, val data: T) : ResponseEventDefault<T>()
    data class Failure(val prompt: PromptModel) : ResponseEventDefault<Nothing>()
    data class FailureByErrorCode(var errorCode: Int) : ResponseEventDefault<Nothing>()
}
