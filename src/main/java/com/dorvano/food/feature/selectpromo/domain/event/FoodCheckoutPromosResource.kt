/*
 * Models the outcome of a checkout promo request as four states: loading, success holding the
 * promo response, failure carrying an integer error code, and failure carrying a prompt model.
 */
package com.dorvano.food.feature.selectpromo.domain.event

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.api.model.FoodCheckoutPromoResponse

/**
 * Because the interface is sealed, a when over these four cases needs no else branch.
 */
sealed interface FoodCheckoutPromosResource {

    @StabilityInferred(parameters = 1)
    object Loading : FoodCheckoutPromosResource

    @StabilityInferred(parameters = 0)
    data class Success(
        val promoResponse: FoodCheckoutPromoResponse
    ) : FoodCheckoutPromosResource

    @StabilityInferred(parameters = 1)
    data class FailureByErrorCode(val errorCode: Int) : FoodCheckoutPromosResource

    @StabilityInferred(parameters = 0)
    data class Failure(
        val error: PromptModel
    ) : FoodCheckoutPromosResource
}
