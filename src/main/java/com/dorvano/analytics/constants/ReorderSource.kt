package com.dorvano.analytics.constants

/**
 * Screen a reorder started from, sent as the value of the reorder source param.
 */
enum class ReorderSource(val value: String) {
    ORDER_DETAIL("order_detail"),
    PREVIOUS_ORDER("previous_order")
}
