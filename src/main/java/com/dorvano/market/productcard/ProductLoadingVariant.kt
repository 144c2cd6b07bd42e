package com.dorvano.market.productcard

/**
 * Colour of the product button's loading animation.
 */
internal enum class ProductLoadingVariant {
    WHITE,
    PURPLE
}
