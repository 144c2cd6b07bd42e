package com.dorvano.atlas.ui.component

/**
 * Which of the two prices of a PriceButton a text shows: the struck-through Price or the
 * DiscountedPrice.
 */
enum class PriceType {
    Price,
    DiscountedPrice
}
