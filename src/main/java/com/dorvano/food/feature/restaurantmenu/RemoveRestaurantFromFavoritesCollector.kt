/*
 * Handles each result of a request to remove a restaurant from favourites, using the same steps as
 * the add collector. Loading is ignored. On success it sends the favourite event, updates the
 * subtitle and favourite status with the restaurantId and isFavorite given at construction, and
 * triggers value.prompt. Failures pass the prompt or error code to the view model and clear
 * favoriteLoadingState.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

class RemoveRestaurantFromFavoritesCollector(
    private val viewModel: RestaurantMenuViewModel,
    private val restaurantId: String,
    private val isFavorite: Boolean,
) : FlowCollector<ResponseEventChangeFavoriteStatus> {
    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        when (value) {
            is ResponseEventChangeFavoriteStatus.Loading -> return
            is ResponseEventChangeFavoriteStatus.Success -> {
                // If viewModel.restaurant is null, only this event is skipped; the remaining
                // success steps still run.
                viewModel.restaurant?.let(fun(restaurant) {
                    viewModel.sendFavoriteEvent(
                        restaurant,
                        isFavorite,
                    )
                })
                viewModel.updateSubtitle(
                    restaurantId,
                    isFavorite,
                )
                viewModel.changeFavoriteStatus(
                    restaurantId,
                    isFavorite,
                )
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)
            }
            is ResponseEventChangeFavoriteStatus.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)
                viewModel.favoriteLoadingState.value = false
            }
            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(value.errorCode)
                viewModel.favoriteLoadingState.value = false
            }
        }
    }
}
