/*
 * Collects restaurant click events: each one opens the restaurant through the fragment, then
 * reports the click as handled to the view model.
 */
package com.dorvano.food.feature.promotion.ui

class ObserveRestaurantCollector(
    private val fragment: FoodPromotionFragment,
) : kotlinx.coroutines.flow.FlowCollector<com.dorvano.food.domain.model.ClickDashboardRestaurant> {
    override suspend fun emit(value: com.dorvano.food.domain.model.ClickDashboardRestaurant) {
        // The position is passed on as text, so a position of 3 arrives as "3".
        fragment.openRestaurant(
            value.restaurantIdValue,
            value.sourceNameValue,
            value.positionValue.toString(),
            value.adTrackingIdValue
        )
        // Runs after openRestaurant, so if that call throws, the click is never reported as
        // handled.
        fragment.promoListViewModel.onRestaurantClickHandled()
    }
}
