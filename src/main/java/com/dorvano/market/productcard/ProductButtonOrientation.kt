package com.dorvano.market.productcard

/**
 * How the product button lays out its parts: stacked in a column or side by side in a row.
 */
enum class ProductButtonOrientation {
    COLUMN,
    ROW
}
