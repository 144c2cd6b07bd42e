/*
 * Turns each response event of a favorite-status change into view model updates covering the
 * loading state, the stored flag, tracking, prompts and the filter-enabled flow. All four branches
 * write favoriteStatusState, so the last event collected decides the value left there.
 */
package com.dorvano.food.restaurantlist

import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the responses of a favorite status change and updates the view model's state accordingly.
 */
class RemoveFromFavoritesCollector(
    private val viewModel: RestaurantListViewModel,
    private val productId: String,
    private val favoriteStatus: Boolean,
    private val restaurantName: String,
    private val sourceName: String,
    private val sourceType: String
) : FlowCollector<ResponseEventChangeFavoriteStatus> {

    /**
     * Called by the flow once per emitted event, in emission order; it only delegates to the
     * when-dispatch below.
     */
    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        handleFavoriteStatus(value)
    }

    private suspend fun handleFavoriteStatus(status: ResponseEventChangeFavoriteStatus) {
        when (status) {
            is ResponseEventChangeFavoriteStatus.Loading -> {
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Loading
            }
            is ResponseEventChangeFavoriteStatus.Success -> {
                // Stores favoriteStatus as given, while tracking and the StatusChanged event below
                // use its negation; e.g. favoriteStatus = true gives isFavorite = false and
                // StatusChanged(productId, false).
                viewModel.updateFavoriteStatus(productId = productId, favoriteFlag = favoriteStatus)
                viewModel.trackFavoriteChange(
                    storeId = productId,
                    restaurantName = restaurantName,
                    isFavorite = !favoriteStatus,
                    sourceName = sourceName,
                    sourceType = sourceType
                )
                // The prompt is triggered before the state write, so the state change is the last
                // step of this branch.
                viewModel.onTriggerPromptFactoryByPromptModel(status.prompt)
                viewModel.favoriteStatusState.value =
                    FavoriteRestaurantChangeStatusEvent.StatusChanged(productId, !favoriteStatus)
            }
            is ResponseEventChangeFavoriteStatus.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(status.prompt)
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Failure
                // Both failure branches end by emitting true here; because this emit suspends,
                // handleFavoriteStatus must be suspend too.
                viewModel.filterEnabledFlow.emit(true)
            }
            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                // This failure carries only an error code, so the prompt is built from that code
                // instead of being taken from the event.
                viewModel.preparePromptModelByErrorCode(status.errorCode)
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Failure
                viewModel.filterEnabledFlow.emit(true)
            }
        }
    }
}
