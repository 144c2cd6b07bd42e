/*
 * Turns each favorite-status event from a flow into updates on the shared
 * FoodOrderDetailViewModel, for the product ID fixed at construction. Collecting a flow with this
 * object calls emit, which passes each event to handleFavoriteStatus; that method picks the branch
 * by event type. Each branch sets favoriteChangeState, and the failure branches first trigger a
 * prompt.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

class AddToFavoritesCollector(
    private val viewModel: FoodOrderDetailViewModel,
    private val productId: String
) : FlowCollector<ResponseEventChangeFavoriteStatus> {

    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        handleFavoriteStatus(value)
    }

    // region Favorites
    private suspend fun handleFavoriteStatus(status: ResponseEventChangeFavoriteStatus) {
        // Both failure branches trigger the prompt before setting Failure. Success sets
        // favoriteStatus to true in both the state and the tracking call, so this collector never
        // reports an item as removed from favorites.
        when (status) {
            is ResponseEventChangeFavoriteStatus.Loading -> {
                viewModel.favoriteChangeState.value = FavoriteRestaurantChangeStatusEvent.Loading
            }
            is ResponseEventChangeFavoriteStatus.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(status.prompt)
                viewModel.favoriteChangeState.value = FavoriteRestaurantChangeStatusEvent.Failure
            }
            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(status.errorCode)
                viewModel.favoriteChangeState.value = FavoriteRestaurantChangeStatusEvent.Failure
            }
            is ResponseEventChangeFavoriteStatus.Success -> {
                viewModel.onTriggerPromptFactoryByPromptModel(status.prompt)
                viewModel.favoriteChangeState.value = FavoriteRestaurantChangeStatusEvent.StatusChanged(productId, favoriteStatus = true)
                viewModel.trackFavoriteToggle(productId, true)
            }
        }
    }
    // endregion
}
