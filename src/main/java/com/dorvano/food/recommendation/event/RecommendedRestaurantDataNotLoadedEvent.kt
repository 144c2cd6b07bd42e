/*
 * One-shot state, either Idle or IsDataLoaded carrying the dataNotLoaded flag.
 */
package com.dorvano.food.recommendation.event

sealed class RecommendedRestaurantDataNotLoadedEvent {
    object Idle : RecommendedRestaurantDataNotLoadedEvent()
    data class IsDataLoaded(val dataNotLoaded: Boolean) :
        RecommendedRestaurantDataNotLoadedEvent()
}
