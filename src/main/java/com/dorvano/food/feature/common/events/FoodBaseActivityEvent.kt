/*
 * Closed set of activity events: one restart signal, or an order change carrying a page id.
 */
package com.dorvano.food.feature.common.events

sealed class FoodBaseActivityEvent {
    object OnRequireRestart : FoodBaseActivityEvent()
    data class OnFoodOrderChanged(val pageId: Int) : FoodBaseActivityEvent()
}
