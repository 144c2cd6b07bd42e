/*
 * Reacts to each result of a favorite-status change by updating the view model. On success it
 * applies the restaurantId and isFavorite given at construction to the dashboard restaurants, the
 * toggle event and this screen's own favorite state, then shows the returned prompt. On either
 * failure kind it shows a prompt and emits Unit on mutableUnitEventFlow. Any other result kind is
 * ignored.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

class AddFavoriteStatusCollector(private val viewModel: RestaurantDetailMenuViewModel,
                                 private val restaurantId: String, private val isFavorite: Boolean) : FlowCollector<ResponseEventChangeFavoriteStatus> {

    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        handleFavoriteStatus(value)
    }

    private suspend fun handleFavoriteStatus(status: ResponseEventChangeFavoriteStatus){
        when(status){
            is ResponseEventChangeFavoriteStatus.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(status.prompt)
                // Unit is emitted only on the two failure paths and never on success, so it marks
                // a change that did not go through.
                viewModel.mutableUnitEventFlow.emit(Unit)
            }
            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(status.errorCode)
                viewModel.mutableUnitEventFlow.emit(Unit)
            }
            is ResponseEventChangeFavoriteStatus.Success -> {
                viewModel.changeFavoriteStatusOfDashboardRestaurants(restaurantId, isFavorite)
                viewModel.sendFavoriteToggledEvent(restaurantId, isFavorite)
                viewModel.changeFavoriteStatus(restaurantId, isFavorite)
                viewModel.onTriggerPromptFactoryByPromptModel(status.prompt)
            }
            else -> {}
        }
    }

}
