/*
 * Represents the states of loading the promo carousel, with the same idle, loading, success and
 * two-failure shape as the add-code events.
 */
package com.dorvano.promotion.data

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.promotion.PromoListResponse

sealed interface ResponsePromoCarouselEvent {
    @StabilityInferred(parameters = 1)
    object Idle : ResponsePromoCarouselEvent

    /**
     * The timestamp defaults to creation time, so two Success events with an equal response still
     * compare unequal as data classes. The response itself may be null.
     */
    @StabilityInferred(parameters = 0)
    data class Success(
        val promoCarouselResponse: PromoListResponse?,
        val timestamp: Long = System.currentTimeMillis()
    ) : ResponsePromoCarouselEvent

    @StabilityInferred(parameters = 1)
    data class FailureByErrorCode(
        val errorCode: Int
    ) : ResponsePromoCarouselEvent

    @StabilityInferred(parameters = 0)
    data class Failure(
        val error: PromptModel
    ) : ResponsePromoCarouselEvent

    @StabilityInferred(parameters = 1)
    object Loading : ResponsePromoCarouselEvent
}
