package com.dorvano.market.feature.basket

/**
 * The basket action that failed; [value] is the error source sent with the basket error event.
 */
enum class BasketErrorSource(val value: String) {
    Add("Add"),
    Remove("Remove"),
    Abort("Abort"),
    BasketDetail("Basket Detail")
}
