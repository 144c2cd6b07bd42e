package com.dorvano.food.feature.restaurantmenu

import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * Usable directly as a collect target; emit runs once per value.
 */
internal class RestaurantReviewsCollector(
    private val activity: RestaurantMenuActivity
) : FlowCollector<RestaurantReviewsDTO?> {
    override suspend fun emit(value: RestaurantReviewsDTO?) {
        onReviewsLoaded(value)
    }

    private suspend fun onReviewsLoaded(it: RestaurantReviewsDTO?) {
        // Null is skipped.
        it?.let { activity.updateReviews(it) }
    }
}
