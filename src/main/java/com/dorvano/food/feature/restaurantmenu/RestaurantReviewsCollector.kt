/*
 * Connects restaurant review flows to the screen: one collector passes non-null review data to the
 * activity, and the other maps review response events onto view-model state and events. Success
 * clears the tab-switch request, then emits either the list or the full result, but only for a
 * review-enabled restaurant with non-null data. Both failure kinds share one prompt path, and
 * Loading changes nothing.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.getirfood.domain.model.responseevents.foodRestaurantMenu.ResponseEventRestaurantReviews
import kotlinx.coroutines.CoroutineScope

internal class RestaurantReviewsCollector(
    private val activity: RestaurantMenuActivity
) : FlowCollector<RestaurantReviewsDTO?> {
    override suspend fun emit(value: RestaurantReviewsDTO?) {
        onReviewsLoaded(value)
    }

    private suspend fun onReviewsLoaded(it: RestaurantReviewsDTO?) {
        it?.let { activity.updateReviews(it) }
    }
}

class RestaurantReviewsResponseCollector(
    private val viewModel: RestaurantMenuViewModel,
    private val showPrompt: Int,
    private val restaurantId: String?,
    private val scope: CoroutineScope,
) : FlowCollector<ResponseEventRestaurantReviews> {
    override suspend fun emit(value: ResponseEventRestaurantReviews) {
        when (value) {
            is ResponseEventRestaurantReviews.Loading -> return
            is ResponseEventRestaurantReviews.Success -> {
                // This runs before the restaurant, review-enabled and data checks, so a Success
                // clears the request even when nothing is emitted afterwards.
                viewModel.setTabSwitchRequested(false)
                viewModel.restaurant?.let { restaurantBO ->
                    if (restaurantBO.isReviewEnabled) {
                        val data = value.data
                        if (data != null) {
                            // With an id only the review list is sent, otherwise the whole result
                            if (restaurantId != null) {
                                viewModel.reviewsListEvents.emit(data.reviews)
                            } else {
                                viewModel.reviewsEvents.emit(data)
                            }
                        }
                    }
                }
            }
            is ResponseEventRestaurantReviews.Failure -> {
                // showPrompt works as a switch: 0 suppresses the prompt, and any other value, such
                // as 1, builds and triggers it.
                if (showPrompt != 0) {
                    viewModel.onTriggerPromptFactoryByPromptModel(viewModel.buildPromptModel())
                }
            }
            is ResponseEventRestaurantReviews.FailureByErrorCode -> {
                if (showPrompt != 0) {
                    viewModel.onTriggerPromptFactoryByPromptModel(viewModel.buildPromptModel())
                }
            }
        }
    }
}
