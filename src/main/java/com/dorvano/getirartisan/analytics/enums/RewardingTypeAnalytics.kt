package com.dorvano.getirartisan.analytics.enums

/**
 * The loyalty (rewarding) module type, as sent with the locals events.
 */
enum class RewardingTypeAnalytics(val value: String) {
    COUNT("Count"),
    AMOUNT("Amount"),
    GENERAL("General")
}
