package com.dorvano.promotion.bottomsheet.info

/**
 * Which button component an info sheet button is drawn with.
 */
enum class PromoCodeInfoButtonStyle {
    PRIMARY,
    SECONDARY
}
