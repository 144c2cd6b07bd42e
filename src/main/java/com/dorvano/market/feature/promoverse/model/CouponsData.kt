/*
 * Carries a coupon list and an optional preview count as a BaseResponseModel subtype, so it can be
 * handled wherever that base type is expected.
 */
package com.dorvano.market.feature.promoverse.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class CouponsData(
    val previewCount: Int? = null,
    // Defaults to an empty list.
    val coupons: List<CouponData> = emptyList(),
) : BaseResponseModel()
