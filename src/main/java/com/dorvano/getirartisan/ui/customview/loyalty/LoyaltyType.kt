package com.dorvano.getirartisan.ui.customview.loyalty

/**
 * How a loyalty campaign counts progress: by order count or by spent amount (type numbers 1 and
 * 2 in ArtisanLoyaltyUIModel.fromTypeNumber); NONE has no progress.
 */
enum class LoyaltyType {
    COUNT,
    AMOUNT,
    NONE
}
