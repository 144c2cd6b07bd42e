package com.dorvano.getirartisan.analytics.enums

/**
 * Which discounted products feature is on, as sent with the locals events.
 */
enum class DiscountedProductFeatureType(val value: String) {
    DISCOUNTED_PRODUCT_MODULE("DiscountedProductModule"),
    DISCOUNTED_PRODUCT_TAG("DiscountedProductTag")
}
