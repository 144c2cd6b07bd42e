/*
 * Models every outcome of changing a product in a food order as a closed set of cases: a success
 * with the returned DTO and basket progress data, a loading marker, a button toggle, a numeric
 * error code, and several prompt-carrying failures.
 */
package com.dorvano.food.domain.responseevents.changeProduct

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.domain.model.EventFields
import com.dorvano.getirfood.domain.model.dto.ChangeProductOfOrderDTO

sealed class ResponseEventChangeProductOfFoodOrder {

    /**
     * Both minBasketBarData and eventFields may be null, and overMinBasketSize is passed in
     * separately rather than derived here.
     */
    data class Success(val data: ChangeProductOfOrderDTO,
                       val minBasketBarData: FoodProgressBar?,
                       val overMinBasketSize: Boolean,
                       val eventFields: EventFields?) : ResponseEventChangeProductOfFoodOrder()

    data class ChangeButtonEnabled(val isEnabled: Boolean) : ResponseEventChangeProductOfFoodOrder()
    data class Failure(val prompt: PromptModel) : ResponseEventChangeProductOfFoodOrder()
    /**
     * Loading carries no data, so a single shared object serves every use.
     */
    object Loading : ResponseEventChangeProductOfFoodOrder()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventChangeProductOfFoodOrder()
    data class RestaurantClosed(val prompt: PromptModel) : ResponseEventChangeProductOfFoodOrder()
    data class OrderCanNotBeAborted(val prompt: PromptModel) : ResponseEventChangeProductOfFoodOrder()
    data class AlreadyHasFoodOrder(val prompt: PromptModel) : ResponseEventChangeProductOfFoodOrder()
    /**
     * Unlike the other prompt cases, this one also carries a basket routing flag and optional
     * event fields.
     */
    data class RestaurantSwitchConfirmation(
            val prompt: PromptModel,
            val isBasketRoutingEnabled: Boolean,
            val eventFields: EventFields?
    ) : ResponseEventChangeProductOfFoodOrder()
}
