package com.dorvano.market.feature.promoselection.adapter

/**
 * Row kinds of the promo selection list; type is the RecyclerView view type of each.
 */
enum class MarketSelectPromoItemType(val type: Int) {
    NORMAL(0),
    SECTION_HEADER(1),
    APPLICABLE(2),
    APPLIED(3),
    OTHER(4),
    INFO(5)
}
