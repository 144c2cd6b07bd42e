/*
 * Defines the water-service AppsFlyer event names as singleton objects implementing AFEventsBase,
 * which AFServiceTypeMapper returns so the caller can read eventName. Because the interface is
 * sealed, every variant is declared here, so a `when` over WaterAFEvents can be exhaustive without
 * an else branch. The MP variants carry "_mp_" in their event strings.
 */
package com.dorvano.analytics.providers.appsflyer.events

internal sealed interface WaterAFEvents : AFEventsBase {
    /**
     * Each eventName is a getter that returns a constant literal, so every read yields the same
     * string for a given object.
     */
    data object Purchase : WaterAFEvents {
        override val eventName: String
            get() = "gwater_purchase"
    }

    data object AddToCardMP : WaterAFEvents {
        override val eventName: String
            get() = "gwater_mp_add_to_cart"
    }

    data object CheckoutInitiatedMP : WaterAFEvents {
        override val eventName: String
            get() = "gwater_mp_initiated_checkout"
    }

    data object IsFirstOrderMP : WaterAFEvents {
        override val eventName: String
            get() = "gwater_mp_first_order"
    }

    data object IsFirstOrder : WaterAFEvents {
        override val eventName: String
            get() = "water_first_order"
    }

    data object MainScreenMP : WaterAFEvents {
        override val eventName: String
            get() = "gwater_mp_main_screen"
    }

    data object ContentViewMP : WaterAFEvents {
        override val eventName: String
            get() = "gwater_mp_content_view"
    }

    data object PurchaseMP : WaterAFEvents {
        override val eventName: String
            get() = "gwater_mp_purchase"
    }
}
