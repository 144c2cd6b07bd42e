/*
 * Describes one coupon for display; every field is nullable and defaults to null, so a coupon can
 * be built from any subset of them.
 */
package com.dorvano.market.feature.promoverse.model

data class CouponData(
    val id: String? = null,

    val promoCode: String? = null,

    val title: String? = null,

    val picURL: String? = null,

    val conditionInfo: String? = null,

    val description: String? = null,

    val discountText: String? = null,

    val termsAndConditionsURL: String? = null,

    val shouldAnimate: Boolean? = null,

    val isP3Enabled: Boolean? = null,
)
