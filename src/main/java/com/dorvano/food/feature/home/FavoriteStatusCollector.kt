/*
 * Reacts to the result of changing one restaurant's favorite status. The status before the change
 * comes from wasFavorite, so the new status is always its inverse. On success, an analytics event
 * and a prompt are sent and the dashboard item is updated. Both failure kinds signal a refresh,
 * show a prompt and emit on retryFlow.
 */
package com.dorvano.food.feature.home

import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteStatusCollector(
    private val analyticsFilterType: String?,
    private val analyticsType: String?,
    private val viewModel: FoodHomeTabViewModel,
    private val restaurantId: String,
    private val wasFavorite: Boolean,
) : FlowCollector<ResponseEventChangeFavoriteStatus> {

    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        when (value) {
            is ResponseEventChangeFavoriteStatus.Loading -> {
            }
            is ResponseEventChangeFavoriteStatus.Success -> {
                // The analytics event is sent only when both analytics types were given; if either
                // is null, the event is skipped but the rest still runs.
                if (analyticsFilterType != null && analyticsType != null) {
                    viewModel.sendFavoriteChangeEvent(
                        restaurantId,
                        !wasFavorite,
                        analyticsFilterType,
                        analyticsType,
                    )
                }
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)

                // The item is flipped in place; for example, wasFavorite true becomes false.
                viewModel.changeDashboardItemFavorite(restaurantId, !wasFavorite)
            }
            is ResponseEventChangeFavoriteStatus.Failure -> {
                viewModel.sharedRefreshFlow.tryEmit(Unit)
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)
                // Unlike the tryEmit just above, emit here is a suspending call, so the collector
                // waits on it.
                viewModel.retryFlow.emit(Unit)
            }
            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                viewModel.sharedRefreshFlow.tryEmit(Unit)
                viewModel.preparePromptModelByErrorCode(value.errorCode)
                viewModel.retryFlow.emit(Unit)
            }
        }
    }
}
