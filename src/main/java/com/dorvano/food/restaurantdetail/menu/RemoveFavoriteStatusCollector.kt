/*
 * Handles each result of a favorite-status change in the same way the add collector does. Loading
 * is accepted and does nothing. Both failure kinds show a prompt and emit Unit on
 * mutableUnitEventFlow. Success updates the dashboard restaurants, sends the toggle event, updates
 * this screen's favorite state and shows the response prompt. The isFavorite passed in is applied
 * exactly as given.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

class RemoveFavoriteStatusCollector(private val viewModel: RestaurantDetailMenuViewModel,
                                    private val restaurantId: String,
                                    private val isFavorite: Boolean) : FlowCollector<ResponseEventChangeFavoriteStatus> {

    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        handleFavoriteStatus(value)
    }

    private suspend fun handleFavoriteStatus(status: ResponseEventChangeFavoriteStatus) {
        when(status){
            is ResponseEventChangeFavoriteStatus.Loading -> {
            }
            is ResponseEventChangeFavoriteStatus.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(status.prompt)
                viewModel.mutableUnitEventFlow.emit(Unit)
            }
            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(status.errorCode)
                viewModel.mutableUnitEventFlow.emit(Unit)
            }
            is ResponseEventChangeFavoriteStatus.Success -> {
                // The same restaurantId and isFavorite from construction go to all three updates,
                // so the dashboard, the event and the screen state receive matching values.
                viewModel.changeFavoriteStatusOfDashboardRestaurants(restaurantId, isFavorite)
                viewModel.sendFavoriteToggledEvent(restaurantId, isFavorite)
                viewModel.changeFavoriteStatus(restaurantId, isFavorite)
                viewModel.onTriggerPromptFactoryByPromptModel(status.prompt)
            }
        }
    }

}
