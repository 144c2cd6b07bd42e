package com.dorvano.food.domain.model

/**
 * How the reorder bottom sheet was closed; mapped onto the analytics action and button names.
 */
enum class ReorderClosedActionName {
    POSITIVE_BUTTON,
    NEGATIVE_BUTTON,
    CROSS_BUTTON,
    SWIPE
}
