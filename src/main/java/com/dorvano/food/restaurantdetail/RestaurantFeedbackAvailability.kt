/*
 * Suspends until the feedback result flow for this location and the restaurant-menu source emits,
 * and returns that first value.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.feedback.navigation.FeedbackSource
import kotlinx.coroutines.flow.first

internal suspend fun RestaurantDetailViewModel.isFeedbackAvailableDeferred(): Boolean = feedbackNavigation
    .observeFeedbackResult(
        restaurantId = getLocationId(),
        source = FeedbackSource.RESTAURANT_MENU,
        eventSource = "Restaurant Detail",
    )
    .first()
