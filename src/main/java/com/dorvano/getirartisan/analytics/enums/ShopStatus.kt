package com.dorvano.getirartisan.analytics.enums

/**
 * Whether a shop is open, as sent with the shop events.
 */
enum class ShopStatus(val value: String) {
    OPEN("Open"),
    CLOSED("Closed")
}
