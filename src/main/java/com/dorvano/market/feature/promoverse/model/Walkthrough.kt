/*
 * Decides which walkthrough popups may show: each check needs non-null data plus the matching
 * popup on the receiver, and coupons and promos also need a non-empty list.
 */
package com.dorvano.market.feature.promoverse.model

fun PromoVerseWalkthrough.hasCoupons(couponsData: CouponsData?): Boolean {
    return couponsData != null && couponsData.coupons.isNotEmpty() && couponPopup != null
}

fun PromoVerseWalkthrough.hasPromos(promosData: PromoData?): Boolean {
    return promosData != null && promosData.promos.isNotEmpty() && campaignPopup != null
}

fun PromoVerseWalkthrough.hasSaving(savingData: SavingData?): Boolean {
    return savingData != null && savingsPopup != null
}
