/*
 * Handles the result of a favorite-status change for one merchant. The isFavorite constructor
 * argument is the state before the change. On success the collector logs an analytics event when
 * the screen context is known, shows the returned prompt and flips the item on the dashboard. On
 * either failure it shows an error prompt and then emits on retryFlow.
 */
package com.dorvano.food.feature.home

import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

internal class FoodHomeTabViewModelRemoveFromFavoritesCollector(private val domainName: String?, private val screenName: String?, private val viewModel: FoodHomeTabViewModel, private val merchantId: String, private val isFavorite: Boolean) :
    FlowCollector<ResponseEventChangeFavoriteStatus> {

    override suspend fun emit(value: ResponseEventChangeFavoriteStatus) {
        handleFavoriteStatus(value)
    }

    private suspend fun handleFavoriteStatus(favoriteStatus: ResponseEventChangeFavoriteStatus) {
        when (favoriteStatus) {
            is ResponseEventChangeFavoriteStatus.Loading -> {}
            is ResponseEventChangeFavoriteStatus.Success -> {
                // The analytics event is sent only when both domainName and screenName are
                // non-null; the prompt and dashboard update below run either way.
                domainName?.let {
                    screenName?.let {
                        viewModel.sendFavoriteChangeEvent(
                            id = merchantId,
                            isFavorite = !isFavorite,
                            domainName = domainName,
                            screenName = screenName,
                        )
                    }
                }

                viewModel.onTriggerPromptFactoryByPromptModel(prompt = favoriteStatus.prompt)
                viewModel.changeDashboardItemFavorite(id = merchantId, isFavorite = !isFavorite)
            }

            is ResponseEventChangeFavoriteStatus.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(prompt = favoriteStatus.prompt)
                // emit can suspend this collector until retryFlow accepts the value.
                viewModel.retryFlow.emit(Unit)
            }

            is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(errorCode = favoriteStatus.errorCode)
                viewModel.retryFlow.emit(Unit)
            }
        }
    }
}
