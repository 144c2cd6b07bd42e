/*
 * AppsFlyer event names grouped in a sealed interface, so a when over it can cover every case.
 * Each data object is a singleton whose eventName getter returns a fixed string. The strings mix
 * camelCase and snake_case and several prefixes (gb_, gbuyuk_, g10_, af_), so none can be derived
 * from its object's name.
 */
package com.dorvano.analytics.providers.appsflyer.events

/**
 * Market (GetirMore and Getir10) AppsFlyer events. Each object's eventName is the literal string
 * reported to AppsFlyer.
 */
internal sealed interface MarketAFEvents : AFEventsBase {
    data object AllBasketItems : MarketAFEvents {
        override val eventName: String
            get() = "allBasketItems"
    }

    /**
     * Differs from AllBasketItems only by the GB in its string; the two are distinct names.
     */
    data object AllGbBasketItems : MarketAFEvents {
        override val eventName: String
            get() = "allGBBasketItems"
    }

    data object CriteoTransaction : MarketAFEvents {
        override val eventName: String
            get() = "criteoTransaction"
    }

    data object GbAddToWishlist : MarketAFEvents {
        override val eventName: String
            get() = "gb_add_to_wishlist"
    }

    data object GbContentView : MarketAFEvents {
        override val eventName: String
            get() = "gb_content_view"
    }

    data object GbInitiatedCheckout : MarketAFEvents {
        override val eventName: String
            get() = "gb_initiated_checkout"
    }

    /**
     * The G-prefixed first-order event uses gbuyuk_, while IsFirstOrder below uses the af_ prefix.
     */
    data object GbIsFirstMarketOrder : MarketAFEvents {
        override val eventName: String
            get() = "gbuyuk_first_order"
    }

    data object IsFirstOrder : MarketAFEvents {
        override val eventName: String
            get() = "af_first_order"
    }

    data object MarketAddToCart : MarketAFEvents {
        override val eventName: String
            get() = "gbuyuk_add_to_cart"
    }

    /**
     * The G10 variants of add-to-cart and purchase use the g10_ prefix, the other two use gbuyuk_.
     */
    data object MarketAddToCartG10 : MarketAFEvents {
        override val eventName: String
            get() = "g10_add_to_cart"
    }

    data object MarketPurchase : MarketAFEvents {
        override val eventName: String
            get() = "gbuyuk_purchase"
    }

    data object MarketPurchaseG10 : MarketAFEvents {
        override val eventName: String
            get() = "g10_purchase"
    }
}
