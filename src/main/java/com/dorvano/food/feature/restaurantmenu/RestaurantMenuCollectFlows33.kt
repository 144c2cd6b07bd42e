/*
 * Shows the rating info sheet for each model that the view model's rating info request flow emits.
 * Each value goes to the activity unchanged, and the with block only scopes the call.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO

internal class RestaurantMenuCollectFlows33(
    private val activity: RestaurantMenuActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.ratingInfoSheetRequest.collect {
            onRatingInfoSheetRequested(it)
        }
    }

    private suspend fun onRatingInfoSheetRequested(it: RestaurantRatingInfoBottomSheetBO) = with(activity) {
        showRatingInfo(it)
    }
}
