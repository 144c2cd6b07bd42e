package com.dorvano.market.feature.basket

/**
 * The screen the basket was opened from, passed on as the "basketSource" extra.
 */
enum class BasketSourceScreen(val value: String) {
    MAIN("Main"),
    SEARCH("Search"),
    PROMO("Promo"),
    PROMO_DETAIL("PromoDetail"),
    PROFILE("Profile"),
    PRODUCT_LIST("ProductList"),
    PRODUCT_DETAIL("ProductDetail")
}
