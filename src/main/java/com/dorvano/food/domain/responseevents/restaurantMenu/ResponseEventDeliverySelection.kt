package com.dorvano.food.domain.responseevents.restaurantMenu

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.domain.model.EventFields
import com.dorvano.getirfood.domain.model.business.FoodOrderBO

/**
 * A sealed class of delivery-selection outcomes. Loading is a plain object, so its toString is the
 * default one, unlike the data object Loading in the re-order events.
 */
sealed class ResponseEventDeliverySelection {
    object Loading : ResponseEventDeliverySelection()
    data class Failure(val prompt: PromptModel) : ResponseEventDeliverySelection()
    /**
     * All three fields are nullable, so a Success can arrive without an order, a progress bar or
     * event fields.
     */
    data class Success(
        val foodOrder: FoodOrderBO?,
        val minBasketBarData: FoodProgressBar?,
        val eventFields: EventFields?
    ) : ResponseEventDeliverySelection()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventDeliverySelection()
}
