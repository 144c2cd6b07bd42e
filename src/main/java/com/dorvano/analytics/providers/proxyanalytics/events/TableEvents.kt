/*
 * Lists table-feature analytics events as singleton objects that take no constructor argument.
 * Each object overrides resolveEventName itself and returns a fixed string.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

/**
 * The class holds no shared name, so every new event object must supply its own resolveEventName
 * override.
 */
sealed class TableEvents : BaseEvents {
    data object UsePromoClicked : TableEvents() {
        override fun resolveEventName(): String = "Use Benefit Button Clicked"
    }

    data object LocationConfirmClicked : TableEvents() {
        override fun resolveEventName(): String = "Location Validation Clicked"
    }

    data object RestaurantClicked : TableEvents() {
        override fun resolveEventName(): String = "GetirFoodTable Restaurant Clicked"
    }

    data object CuisineClicked : TableEvents() {
        override fun resolveEventName(): String = "GetirFoodTable Cuisine Clicked"
    }

    data object LocationPermissionClick : TableEvents() {
        override fun resolveEventName(): String = "Location Permission Popup Clicked"
    }

    data object SearchThisAreaClick : TableEvents() {
        override fun resolveEventName(): String = "Search This Area Clicked"
    }
}
