/*
 * Defines the closed set of food-flow analytics events as singleton data objects, each passing its
 * event string to the parent's value and returning it as eventName. Being sealed, a when over
 * these objects is exhaustive, so a new event needs a new object here.
 */
package com.dorvano.analytics.providers.appsflyer.events

sealed class FoodAFEvents(val value: String) : AFEventsBase {

    /**
     * Redeclared abstract so each object must supply the getter itself; leaving one out fails to
     * compile.
     */
    abstract override val eventName: String

    data object IsFirstFoodOrder : FoodAFEvents(value = "food_first_order") {
        override val eventName: String get() = value
    }

    data object FoodMainScreen : FoodAFEvents(value = "gfood_main_screen") {
        override val eventName: String get() = value
    }

    data object FoodContentView : FoodAFEvents(value = "food_content_view") {
        override val eventName: String get() = value
    }

    data object FoodAddToWishlist : FoodAFEvents(value = "food_add_to_wishlist") {
        override val eventName: String get() = value
    }

    data object FoodAddToCart : FoodAFEvents(value = "food_add_to_cart") {
        override val eventName: String get() = value
    }

    data object FoodInitiatedCheckout : FoodAFEvents(value = "food_initiated_checkout") {
        override val eventName: String get() = value
    }

    data object FoodPurchase : FoodAFEvents(value = "food_purchase") {
        override val eventName: String get() = value
    }

    data object FoodMudavimPurchase : FoodAFEvents(value = "food_mudavim_purchase") {
        override val eventName: String get() = value
    }

}
