package com.dorvano.getirartisan.analytics.enums

/**
 * Whether the whole order or only some of its products are returned, as sent with the return
 * events.
 */
enum class ReturnRequestType {
    FULL,
    PARTIAL
}
