package com.dorvano.local.returnorder.domain.enums

/**
 * How much of a return was accepted, sent as the return type in analytics: every product
 * approved, some approved, or all rejected.
 */
enum class ReturnAmountTypes(val value: String) {
    FULL("full"),
    PARTIAL("partial"),
    REJECT("reject");
}
