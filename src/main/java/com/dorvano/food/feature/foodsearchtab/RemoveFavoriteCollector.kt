/*
 * Receives the status events of a favorite removal and applies each one to the shared view model.
 * Loading only marks favoriteStatusState. Success updates the dashboard restaurants, tracks the
 * change, triggers the returned prompt and publishes StatusChanged. Both failure kinds set Failure
 * and then emit true on initialLoadingEvents, after the prompt has been triggered or prepared.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

class RemoveFavoriteCollector(private val viewModel: FoodSearchTabViewModel, private val productId: String, private val isFavorite: Boolean, private val sourceScreen: String, private val sourceTab: String) : FlowCollector<ResponseEventChangeFavoriteStatus> {

    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        handleRemoveFavoriteStatus(value)
    }

    private suspend fun handleRemoveFavoriteStatus(responseEventChangeFavoriteStatus: ResponseEventChangeFavoriteStatus) {
        when (responseEventChangeFavoriteStatus) {
            is ResponseEventChangeFavoriteStatus.Loading -> {
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Loading
            }
            is ResponseEventChangeFavoriteStatus.Success -> {
                viewModel.changeFavoriteStatusOfDashboardRestaurants(productId, isFavorite)
                // Tracking and the published state use the negation of isFavorite, so with
                // isFavorite true the product is reported as no longer a favorite, while the
                // dashboard update receives isFavorite unchanged.
                viewModel.trackFavoriteChange(productId, !isFavorite, sourceScreen, sourceTab)
                viewModel.onTriggerPromptFactoryByPromptModel(responseEventChangeFavoriteStatus.prompt)
                // The state is written last, after the dashboard, tracking and prompt steps have
                // run.
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.StatusChanged(productId, !isFavorite)
            }
            is ResponseEventChangeFavoriteStatus.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(responseEventChangeFavoriteStatus.prompt)
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Failure
                viewModel.initialLoadingEvents.emit(true)
            }
            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(responseEventChangeFavoriteStatus.errorCode)
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Failure
                viewModel.initialLoadingEvents.emit(true)
            }
        }
    }
}
