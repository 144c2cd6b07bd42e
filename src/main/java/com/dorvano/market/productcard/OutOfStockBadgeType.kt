package com.dorvano.market.productcard

/**
 * Where a stock badge is shown; each place reads its own badge from StockStatusBadge.
 */
enum class OutOfStockBadgeType {
    BASKET,
    BOTTOM_SHEET,
    CHECKOUT
}
