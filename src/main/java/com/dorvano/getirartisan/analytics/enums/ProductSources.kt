package com.dorvano.getirartisan.analytics.enums

/**
 * Where a product was opened or added from, as sent with the product events.
 */
enum class ProductSources(val value: String) {
    PRODUCT_DETAIL("ProductDetail"),
    PRODUCT_LIST("ProductList"),
    PRODUCT_BOTTOMSHEET("ProductBottomSheet"),
    SHOP_DETAIL("ShopDetail"),
    SEARCH("Search"),
    GLOBAL_SEARCH("GlobalSearch"),
    SEARCH_MOST_SOLD_PRODUCTS_SECTION("SearchMostSoldProductsSection"),
    DISCOUNTED_PRODUCTS_WIDGET("DiscountedProductsWidget"),
    RETAIL_PRODUCT("RetailProduct"),
    WEIGHT_PRODUCT("WeightProduct")
}
