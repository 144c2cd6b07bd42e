package com.dorvano.market.ui.model

/**
 * Category cell layouts; typeValue is the RecyclerView view type of each, distinct per entry.
 */
enum class CategoryViewType(val typeValue: Int) {
    GMore(0),
    GMoreNew(1),
    GMoreRedesignedGrid(2),
    G10WithShadow(3),
    G10WithoutShadow(4)
}
