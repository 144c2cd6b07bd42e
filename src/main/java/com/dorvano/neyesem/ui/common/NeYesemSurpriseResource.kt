/*
 * Represents a surprise request's state: a loaded response, a failure with a prompt model,
 * loading, or a failure known only by code.
 */
package com.dorvano.neyesem.ui.common

import com.food.core.models.neyesem.NeYesemSurpriseResponse
import com.dorvano.commonfeatures.model.PromptModel

sealed interface NeYesemSurpriseResource {
    data class Success(val surpriseResponse: NeYesemSurpriseResponse) :
        NeYesemSurpriseResource

    data class Failure(val error: PromptModel) : NeYesemSurpriseResource
    data object Loading : NeYesemSurpriseResource
    data class FailureByErrorCode(val errorCode: Int) : NeYesemSurpriseResource
}
