/*
 * Google Analytics screen-view names. Each constant holds a Title Case string with spaces, and
 * value returns screenName, so code reading either property gets the same text.
 */
package com.dorvano.analytics.providers.google.enums

/**
 * GA screen names; the screenName is the name a screen view is reported under.
 */
enum class GAScreenNames(val screenName: String) {
    ADDRESSES("Addresses"),
    ADDRESS_DETAIL("Address Detail"),
    ANNOUNCEMENT_DETAIL("Announcement Detail"),
    /**
     * Only the first letter is capitalized, so the reported name is Bkm, not the constant's
     * all-caps spelling.
     */
    BKM("Bkm"),
    CHECKOUT_DEFAULT("Checkout Default"),
    FOOD_BASKET("Food Basket"),
    FOOD_CHECKOUT_PROMO("Food Checkout Promo"),
    FOOD_FILTER_AND_SORT("Food Filter And Sort"),
    FOOD_INVOICE("Food Invoice"),
    /**
     * Otp, like Bkm, keeps only its first letter capitalized.
     */
    FOOD_PAYMENT_OTP("Food Payment Otp"),
    FOOD_RESTAURANT_MENU("Food Restaurant Menu"),
    FOOD_TIP_PAYMENT_OPTIONS("Food Tip Payment Options"),
    G10_CHECKOUT("G10 Checkout"),
    INVOICE_ADD_LIST("Invoice Add List"),
    LOCALS_BASKET("Locals Basket"),
    LOCALS_PAYMENT_OPTIONS("Locals Payment Options"),
    LOCALS_SHOP_DETAIL("Locals Shop Detail"),
    LOYALTY_DETAIL("Loyalty Detail"),
    MARKET_CATEGORY_DETAIL("Market Category Detail"),
    MARKET_FAVORITE_PRODUCTS("Market Favorite Products"),
    MARKET_ORDER_CANCELED("Market Order Canceled"),
    MARKET_ORDER_DETAIL("Market Order Detail"),
    MARKET_PAYMENT_OPTIONS("Market Payment Options"),
    MARKET_PRODUCT_DETAIL("Market Product Detail"),
    MARKET_RATE_ORDER("Market Rate Order"),
    MASTERPASS_ADD_CARD("Masterpass Add Card"),
    MORE_CHECKOUT("More Checkout"),
    ORDERS("Orders"),
    PAYMENT_OPTIONS("Payment Options"),
    PROFILE("Profile"),
    PROMO_DETAIL("Promo Detail"),
    TAXI_PAYMENT_OPTIONS("Taxi Payment Options"),
    TRACK_ORDER("Track Order"),
    WATER_PAYMENT_OPTIONS("Water Payment Options"),
    WATER_SEARCH("Water Search"),
    /**
     * The semicolon ends the constant list so that members can follow.
     */
    WEBVIEW("Webview");

    /**
     * An alias for screenName, computed on every read, so the two can never differ.
     */
    val value: String get() = screenName
}
