package com.dorvano.core.feature.checkout

/**
 * Checkout amount rows with a meaning of their own, by the "key" the amount carries.
 */
enum class CheckoutAmountType(val key: String) {
    SAVINGS("savings")
}
