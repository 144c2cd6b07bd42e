/*
 * Sealed states for removing products from a food order. OrderCannotBeAborted is its own case so
 * it can be handled apart from Failure, and every case except Loading and FailureByErrorCode
 * carries a prompt.
 */
package com.dorvano.getirfood.domain.model.responseevents.basket

import com.dorvano.commonfeatures.model.PromptModel

sealed class ResponseEventRemoveProductsOfFoodOrder {
    object Loading : ResponseEventRemoveProductsOfFoodOrder()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventRemoveProductsOfFoodOrder()
    data class Failure(val prompt: PromptModel) : ResponseEventRemoveProductsOfFoodOrder()
    data class OrderCannotBeAborted(val prompt: PromptModel) : ResponseEventRemoveProductsOfFoodOrder()
    data class Success(val prompt: PromptModel) : ResponseEventRemoveProductsOfFoodOrder()
}
