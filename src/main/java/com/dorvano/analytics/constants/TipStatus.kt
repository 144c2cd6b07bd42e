package com.dorvano.analytics.constants

/**
 * The value is the status code sent, not the ordinal: TIP_PAID is 100.
 */
enum class TipStatus(val value: Int) {
    TIP_PAID(100),
    TIP_UNPAID(200)
}
