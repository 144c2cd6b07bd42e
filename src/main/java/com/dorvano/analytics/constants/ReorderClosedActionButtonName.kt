package com.dorvano.analytics.constants

/**
 * Which control closed the reorder popup, sent as the value of the button name param.
 */
enum class ReorderClosedActionButtonName(val value: String) {
    CROSS_BUTTON("cross_button"),
    NEGATIVE_BUTTON("negative_button"),
    OUTSIDE("outside"),
    POSITIVE_BUTTON("positive_button")
}
