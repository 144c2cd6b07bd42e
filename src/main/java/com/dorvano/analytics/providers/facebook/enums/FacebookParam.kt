package com.dorvano.analytics.providers.facebook.enums

/**
 * Facebook parameter keys; FacebookMapper gives each its reported name.
 */
enum class FacebookParam {
    BRAND_ID,
    BRAND_NAME,
    CONTENT,
    CONTENT_ID,
    CONTENT_TYPE,
    CURRENCY,
    DELIVERY_TYPE,
    EVENT_ID,
    ORDER_ID,
    PROMO_ID,
    RESTAURANT_NAME,
    SERVICE_TYPE,
    SUCCESS,
    VALUE,
    VALUE_TO_SUM
}
