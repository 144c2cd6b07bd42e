/*
 * Lists the artisan-flow analytics events as singleton data objects of a sealed class, so the set
 * is closed and a when over it is exhaustive. Each object hands its event string to value and
 * exposes the same text as eventName.
 */
package com.dorvano.analytics.providers.appsflyer.events

sealed class LocalsAFEvents(val value: String) : AFEventsBase {

    /**
     * Kept abstract so every object defines its own getter, which here just returns value.
     */
    abstract override val eventName: String

    data object IsFirstArtisanOrder : LocalsAFEvents(value = "artisan_first_order") {
        override val eventName: String get() = value
    }

    data object ArtisanMainScreen : LocalsAFEvents(value = "artisan_main_screen") {
        override val eventName: String get() = value
    }

    data object ArtisanContentView : LocalsAFEvents(value = "artisan_content_view") {
        override val eventName: String get() = value
    }

    data object ArtisanAddToWishlist : LocalsAFEvents(value = "artisan_add_to_wishlist") {
        override val eventName: String get() = value
    }

    data object ArtisanAddToCart : LocalsAFEvents(value = "artisan_add_to_cart") {
        override val eventName: String get() = value
    }

    data object ArtisanInitiatedCheckout : LocalsAFEvents(value = "artisan_initiated_checkout") {
        override val eventName: String get() = value
    }

    data object ArtisanPurchase : LocalsAFEvents(value = "artisan_purchase") {
        override val eventName: String get() = value
    }
}
