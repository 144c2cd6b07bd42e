package com.dorvano.analytics.constants

/**
 * How the reorder popup was closed, sent as the value of the action param.
 */
enum class ReorderClosedAction(val value: String) {
    CROSS_BUTTON("cross_button"),
    NEGATIVE_BUTTON("negative_button"),
    POSITIVE_BUTTON("positive_button"),
    SWIPE("swipe")
}
