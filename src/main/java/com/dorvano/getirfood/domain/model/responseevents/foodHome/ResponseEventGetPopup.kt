/*
 * States of a popup request: loading, popup data paired with a prompt, or failure.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodHome

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.dto.PopupDTO

sealed class ResponseEventGetPopup {
    object Loading : ResponseEventGetPopup()
    data class Success(val popupData: PopupDTO, val prompt: PromptModel) : ResponseEventGetPopup()
    data class Failure(val prompt: PromptModel) : ResponseEventGetPopup()
    /**
     * Holds only an integer code, unlike Failure, which holds a prompt.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventGetPopup()
}
