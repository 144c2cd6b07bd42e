package com.dorvano.market.ui.model

/**
 * Product cell layouts; typeValue is the RecyclerView view type of each.
 */
enum class ProductViewType(val typeValue: Int) {
    Small(0),
    Wide(1)
}
