package com.dorvano.food.domain.responseevents.orderDetail

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.domain.model.RepeatFoodOrderDTO

/**
 * The interface is sealed, so a `when` over these re-order results must cover every case here, and
 * adding a case breaks any exhaustive consumer.
 */
sealed interface ResponseEventFoodReOrder {
    data object Loading : ResponseEventFoodReOrder
    data class Failure(val prompt: PromptModel) : ResponseEventFoodReOrder
    /**
     * Carries only a numeric code, with no prompt, unlike Failure.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFoodReOrder

    data class Success(
        val data: RepeatFoodOrderDTO,
        val prompt: PromptModel
    ) : ResponseEventFoodReOrder

    /**
     * The restaurantId may be null. OnProductMissing and OnOptionsMissing have the same fields and
     * differ only by type.
     */
    data class OnProductMissing(val restaurantId: String?, val prompt: PromptModel) :
        ResponseEventFoodReOrder

    data class OnOptionsMissing(val restaurantId: String?, val prompt: PromptModel) :
        ResponseEventFoodReOrder
}
