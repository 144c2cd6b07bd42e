/*
 * Two-state signal with no payload, either Idle or IsEmptyState.
 */
package com.dorvano.food.recommendation.event

sealed class RecommendedRestaurantsIsEmptyStateEvent {
    object Idle : RecommendedRestaurantsIsEmptyStateEvent()
    object IsEmptyState : RecommendedRestaurantsIsEmptyStateEvent()
}
