package com.dorvano.market.feature.starproducts

/**
 * Star deal widget state as the star promo response sends it (StarPromoResponse.state):
 * 1 not eligible, 2 eligible, 3 applied.
 */
enum class StarDealEligibility(val value: Int) {
    NON_ELIGIBLE(1),
    ELIGIBLE(2),
    APPLIED(3)
}
