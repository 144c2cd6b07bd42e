/*
 * Makes the rating container's info button visible once the view model's rating information flow
 * emits a non-null value.
 */
package com.dorvano.food.feature.restaurantmenu

import android.view.View
import com.dorvano.getirfood.domain.model.business.RatingInformationBO

internal class RestaurantMenuCollectFlows34(
    private val activity: RestaurantMenuActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.getRatingInformation().collect {
            onRatingInformationChanged(it)
        }
    }

    private suspend fun onRatingInformationChanged(it: RatingInformationBO?) = with(activity) {
        // A null value leaves the button's visibility as it was, and nothing here ever sets it
        // back to hidden.
        it?.let {
            binding.ratingContainer.setVisibilityInfoButton(
                View.VISIBLE
            )
        }
    }
}
