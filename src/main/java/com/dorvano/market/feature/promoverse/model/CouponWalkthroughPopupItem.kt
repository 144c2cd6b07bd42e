/*
 * Holds one walkthrough popup entry: required title and description, plus an optional video URL.
 */
package com.dorvano.market.feature.promoverse.model

data class CouponWalkthroughPopupItem(
    val title: String,
    val description: String,
    val videoUrlAlternateOne: String? = null,
)
