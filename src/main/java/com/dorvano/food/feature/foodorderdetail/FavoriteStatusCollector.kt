/*
 * Turns each favorite-toggle response for one fixed restaurant into state and prompts on the
 * order-detail view model. Loading and both failure kinds set favoriteChangeState. Success and
 * plain failure also show the prompt the response carries. The instance is meant to be passed to a
 * flow's collect, so emit runs once per event in arrival order.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

class FavoriteStatusCollector(
    private val model: FoodOrderDetailViewModel,
    private val restaurantId: String
) :
    FlowCollector<ResponseEventChangeFavoriteStatus> {
    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        when (value) {
            is ResponseEventChangeFavoriteStatus.Loading -> {
                model.favoriteChangeState.value = FavoriteRestaurantChangeStatusEvent.Loading
            }
            is ResponseEventChangeFavoriteStatus.Success -> {
                model.onTriggerPromptFactoryByPromptModel(value.prompt)
                model.favoriteChangeState.value =
                    FavoriteRestaurantChangeStatusEvent.StatusChanged(restaurantId, false)
                model.trackFavoriteToggle(restaurantId, false)
            }
            is ResponseEventChangeFavoriteStatus.Failure -> {
                model.onTriggerPromptFactoryByPromptModel(value.prompt)
                model.favoriteChangeState.value = FavoriteRestaurantChangeStatusEvent.Failure
            }
            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                // This event carries only an error code, so the view model builds the prompt from
                // that code instead of showing a ready-made one.
                model.preparePromptModelByErrorCode(value.errorCode)
                model.favoriteChangeState.value = FavoriteRestaurantChangeStatusEvent.Failure
            }
        }
    }
}
