/*
 * Receives the status events of an add-to-favorites request and applies each one to the shared
 * view model, keeping no state of its own. Loading and both failure kinds write
 * favoriteStatusState directly. Success instead hands the response, product id, favorite flag,
 * source screen and source tab to onFavoriteStatusResponse.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

class AddToFavoritesCollector(private val viewModel: FoodSearchTabViewModel, private val productId: String, private val isFavorite: Boolean, private val sourceScreen: String, private val sourceTab: String) : FlowCollector<ResponseEventChangeFavoriteStatus> {

    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        handleFavoriteStatus(value)
    }

    private suspend fun handleFavoriteStatus(responseEventChangeFavoriteStatus: ResponseEventChangeFavoriteStatus) {
        when (responseEventChangeFavoriteStatus) {
            is ResponseEventChangeFavoriteStatus.Loading -> {
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Loading
            }
            is ResponseEventChangeFavoriteStatus.Success -> {
                // Unlike the other branches, this one does not write favoriteStatusState;
                // onFavoriteStatusResponse is the only thing acting on a success here.
                viewModel.onFavoriteStatusResponse(responseEventChangeFavoriteStatus, productId, isFavorite, sourceScreen, sourceTab)
            }
            is ResponseEventChangeFavoriteStatus.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(responseEventChangeFavoriteStatus.prompt)
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Failure
            }
            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                // Failure carries a ready prompt, but FailureByErrorCode has only a code, so the
                // view model first builds the prompt from that code.
                viewModel.preparePromptModelByErrorCode(responseEventChangeFavoriteStatus.errorCode)
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Failure
            }
        }
    }
}
