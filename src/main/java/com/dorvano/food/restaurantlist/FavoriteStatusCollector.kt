/*
 * Applies the results of a favorite-status change to the view model, using the context given when
 * the collector was built. Every branch runs in emit's own coroutine, so the caller waits until
 * each update finishes. Loading and failures set favoriteStatusState here. Success passes the
 * event and the stored context to the view model.
 */
package com.dorvano.food.restaurantlist

import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Apart from the view model, each constructor value is forwarded unchanged on success, so a new
 * collector is needed for each change with a different context.
 */
class FavoriteStatusCollector(
    private val viewModel: RestaurantListViewModel,
    private val explanationEdited: String,
    private val isFavorite: Boolean,
    private val source: String,
    private val pageId: String,
    private val eventName: String
) : FlowCollector<ResponseEventChangeFavoriteStatus> {
    
    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        handleFavoriteStatus(value)
    }

    private suspend fun handleFavoriteStatus(status: ResponseEventChangeFavoriteStatus) {
        when (status) {
            is ResponseEventChangeFavoriteStatus.Loading -> {
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Loading
            }
            is ResponseEventChangeFavoriteStatus.Success -> {
                // This branch sets no state itself, so any change to favoriteStatusState on
                // success happens in onFavoriteStatusChanged.
                viewModel.onFavoriteStatusChanged(
                    it = status,
                    explanationEdited = explanationEdited,
                    isFavorite = isFavorite,
                    source = source,
                    pageId = pageId,
                    eventName = eventName
                )
            }
            is ResponseEventChangeFavoriteStatus.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(status.prompt)
                // The prompt is triggered before the state becomes Failure, so observers see
                // Failure only after the prompt call returns.
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Failure
            }
            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(status.errorCode)
                viewModel.favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.Failure
            }
        }
    }
}
