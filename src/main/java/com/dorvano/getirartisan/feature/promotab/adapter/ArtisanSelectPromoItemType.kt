package com.dorvano.getirartisan.feature.promotab.adapter

/**
 * View types of the promo list rows; [type] is the RecyclerView view type, distinct per row kind.
 */
enum class ArtisanSelectPromoItemType(val type: Int) {
    NORMAL(0),
    SECTION_HEADER(1),
    APPLICABLE(2),
    APPLIED(3),
    OTHER(4),
    INFO(5),
    ADD_PROMO_CODE(6),
    AUTO_APPLY_PROMO(7)
}
