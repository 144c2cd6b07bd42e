package com.dorvano.getirartisan.analytics.enums

/**
 * Where a shop was opened from, as sent with the shop events. [value] is the page name,
 * [analyticsValue] the event source and [source] the name passed on to the next screen.
 */
enum class ShopSources(val value: String, val analyticsValue: String = value, val source: String = value) {
    DASHBOARD("Dashboard"),
    VERTICAL("Vertical"),
    VERTICAL_DETAIL("VerticalDetail"),
    CUISINE("Cuisine"),
    CUISINE_DETAIL("CuisineDetail"),
    SEARCH("Search"),
    GLOBAL_SEARCH("GlobalSearch"),
    FAVORITES("Favorites"),
    SHOP_LIST("ShopList"),
    SHOP_DETAIL("ShopDetail"),
    RESTAURANT_DETAIL("RestaurantDetail"),
    PREVIOUS_ORDERS("PreviousOrders"),
    DISCOUNTED_PRODUCTS_WIDGET("DiscountedProductsWidget"),
    BASKET("Basket")
}
