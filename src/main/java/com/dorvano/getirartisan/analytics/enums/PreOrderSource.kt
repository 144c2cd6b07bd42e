package com.dorvano.getirartisan.analytics.enums

/**
 * Where an order was opened from, as sent with the order events.
 */
enum class PreOrderSource(val value: String) {
    PROFILE("Profile"),
    NAVIGATION("Navigation")
}
