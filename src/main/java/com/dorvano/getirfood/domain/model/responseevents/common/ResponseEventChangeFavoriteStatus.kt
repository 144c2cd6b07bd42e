/*
 * Sealed set of states for changing a favorite status; a `when` over it must cover all four.
 */
package com.dorvano.getirfood.domain.model.responseevents.common

import com.dorvano.commonfeatures.model.PromptModel

sealed class ResponseEventChangeFavoriteStatus {
    object Loading : ResponseEventChangeFavoriteStatus()
    data class Failure(val prompt: PromptModel) : ResponseEventChangeFavoriteStatus()
    /**
     * Carries only a numeric code, no prompt.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventChangeFavoriteStatus()
    data class Success(val prompt: PromptModel) :
        ResponseEventChangeFavoriteStatus()
}
