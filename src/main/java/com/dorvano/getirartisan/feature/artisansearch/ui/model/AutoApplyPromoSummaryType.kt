/*
 * Row kinds for promo summary items; each item holds exactly one.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.model

enum class AutoApplyPromoSummaryType {
    INFO,
    INFO_BOLD,
    PROMOTION,
    DIVIDER
}
