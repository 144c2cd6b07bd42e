/*
 * Handles each state of a favorite-status change response: on success it tracks the change and
 * publishes the flipped status, and on failure it hands a prompt or error code to the view model.
 */
package com.dorvano.food.filterandsort

import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FavoriteStatusCollector(
    private val viewModel: FilterAndSortViewModel,
    private val productId: String,
    private val favoriteStatus: Boolean,
    private val sourceName: String,
    private val sourcePosition: String
) : FlowCollector<ResponseEventChangeFavoriteStatus> {
    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        when (value) {
            ResponseEventChangeFavoriteStatus.Loading -> {
                // Loading state
            }
            is ResponseEventChangeFavoriteStatus.Success -> {
                // favoriteStatus is the status before the request, so the new status is its
                // negation; for example, false before means the item is now a favorite.
                viewModel.trackFavoriteChange(productId, !favoriteStatus, sourceName, sourcePosition)
                // update ignores the previous event and stores only the latest status change.
                viewModel._favoriteStatusFlow.update {
                    FavoriteRestaurantChangeStatusEvent.StatusChanged(productId, !favoriteStatus)
                }
            }
            is ResponseEventChangeFavoriteStatus.Failure -> {
                // This failure carries a ready prompt, while FailureByErrorCode needs the view
                // model to build one from the code.
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)
            }
            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(value.errorCode)
            }
        }
    }
}
