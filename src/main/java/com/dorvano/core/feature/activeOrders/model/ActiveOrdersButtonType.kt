package com.dorvano.core.feature.activeOrders.model

/**
 * Button styles of an active order's buttons ("type" of a button).
 */
enum class ActiveOrdersButtonType(val value: String) {
    PRIMARY("primary"),
    SECONDARY("secondary")
}
