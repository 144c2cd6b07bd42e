package com.dorvano.getirartisan.analytics.enums

/**
 * How the returned products go back to the shop, as sent with the return events.
 */
enum class ReturnMethod {
    COURIER
}
