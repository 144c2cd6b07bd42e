package com.dorvano.market.manager.basketManager

/**
 * Direction of a basket count change: adding to or removing from the basket.
 */
enum class ProductAction {
    ADD,
    REMOVE
}
