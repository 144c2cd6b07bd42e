/*
 * Defines a closed set of AppsFlyer event names as singleton objects, each passing a fixed string
 * to the constructor and overriding eventName to return it. Because the class is sealed, a when
 * over AFEvents can be exhaustive, and any instance can go wherever an AFEventsBase is expected,
 * such as logEvent2.
 */
package com.dorvano.analytics.providers.appsflyer.events

/**
 * name holds the string that is sent; eventName only re-exposes it for the AFEventsBase contract.
 */
sealed class AFEvents(val name: String) : AFEventsBase {

    //region AUTH EVENTS

    data object Login : AFEvents("af_login") {
        /**
         * Each object repeats this override because the interface property is abstract and the
         * sealed base does not implement it.
         */
        override val eventName: String get() = name
    }

    data object CompleteRegistration : AFEvents("af_complete_registration") {
        override val eventName: String get() = name
    }

    //endregion


    //region CUSTOM EVENTS

    data object OutOfCity : AFEvents("out_of_city") {
        override val eventName: String get() = name
    }

    //endregion

    //region PURCHASE FUNNEL EVENTS

    data object Purchase : AFEvents("af_purchase") {
        override val eventName: String get() = name
    }

    data object AddToCart : AFEvents("af_add_to_cart") {
        override val eventName: String get() = name
    }

    data object AddToWishList : AFEvents("af_add_to_wishlist") {
        override val eventName: String get() = name
    }

    data object InitiatedCheckout : AFEvents("af_initiated_checkout") {
        override val eventName: String get() = name
    }

    data object ContentView : AFEvents("af_content_view") {
        override val eventName: String get() = name
    }

    data object AddPaymentInfo : AFEvents("af_add_payment_info") {
        override val eventName: String get() = name
    }

    //endregion

    //region SERVICE CLICK EVENTS

    data object ServiceClickedMoov : AFEvents("af_service_clicked_gdrive") {
        /**
         * The string sent is the constructor argument, not the object name.
         */
        override val eventName: String get() = name
    }

    data object ServiceClickedG10 : AFEvents("af_service_clicked_g10") {
        override val eventName: String get() = name
    }

    data object ServiceClickedGetirSu : AFEvents("af_service_clicked_gsu") {
        override val eventName: String get() = name
    }

    data object ServiceClickedYemek : AFEvents("af_service_clicked_gyemek") {
        override val eventName: String get() = name
    }

    data object ServiceClickedTaksi : AFEvents("af_service_clicked_gbitaksi") {
        override val eventName: String get() = name
    }

    data object ServiceClickedBuyuk : AFEvents("af_service_clicked_gbuyuk") {
        override val eventName: String get() = name
    }

    data object ServiceClickedLocals : AFEvents("af_service_clicked_glocals") {
        override val eventName: String get() = name
    }

    //endregion

    //region Addresses & BKMs

    data object AddAddress : AFEvents("add_address") {
        /**
         * These two names lack the af_ prefix, unlike most events in this class.
         */
        override val eventName: String get() = name
    }

    data object AddBkm : AFEvents("add_bkm") {
        override val eventName: String get() = name
    }

    //endregion
}
