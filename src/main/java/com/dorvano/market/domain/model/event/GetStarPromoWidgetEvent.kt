/*
 * Closed set of star promo widget states: loading, success with a response and optional prompt,
 * and three error shapes, two of which carry a nullable numeric code.
 */
package com.dorvano.market.domain.model.event

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.basket.response.StarPromoResponse

sealed class GetStarPromoWidgetEvent {

    @StabilityInferred(parameters = 1)
    object Loading : GetStarPromoWidgetEvent()

    @StabilityInferred(parameters = 1)
    data class Failure(
        val code: Int?
    ) : GetStarPromoWidgetEvent()

    @StabilityInferred(parameters = 0)
    data class PromptError(
        val promptModel: PromptModel?
    ) : GetStarPromoWidgetEvent()

    @StabilityInferred(parameters = 0)
    data class Success(
        var starPromoResponse: StarPromoResponse?,
        val promptModel: PromptModel?
    ) : GetStarPromoWidgetEvent()

    @StabilityInferred(parameters = 1)
    data class Error(
        val errorCode: Int?
    ) : GetStarPromoWidgetEvent()

}
