package com.dorvano.food.restaurantdetail

import com.dorvano.feedback.navigation.FeedbackSource
import kotlinx.coroutines.flow.n0

/**
 * Reports feedback availability for locationId with the restaurant menu as source.
 */
internal suspend fun RestaurantDetailViewModel.isFeedbackAvailableDeferred(): Boolean = feedbackNavigation
    .observeFeedbackAvailability(
        locationId = locationId,
        source = FeedbackSource.RESTAURANT_MENU,
        sourceName = "Restaurant Detail",
    )
    .n0()
