package com.dorvano.market.productcard

/**
 * Product card layouts: a grid cell or a horizontal row.
 */
enum class ProductButtonType {
    GRID,
    HORIZONTAL
}
