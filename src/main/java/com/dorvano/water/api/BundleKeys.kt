package com.dorvano.water.api

/**
 * Keys of the extras that water screens read; WaterApi.getBundleKey gives each one's string.
 */
enum class BundleKeys {
    CARBOY_ID,
    PRODUCT_LIST_VENDOR_ID,
    PRODUCT_LIST_BRAND_ID,
    PRODUCT_LIST_SEARCH_KEYWORD,
    PRODUCT_DETAIL_VENDOR_ID,
    PRODUCT_DETAIL_PRODUCT_ID,
    PRODUCT_DETAIL_SEARCH_KEYWORD
}
