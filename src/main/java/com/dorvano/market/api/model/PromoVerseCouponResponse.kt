/*
 * Coupon list response: the JSON items array is read into coupons beside a nullable previewCount.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class PromoVerseCouponResponse(
    @SerializedName("previewCount")
    val previewCount: Int?,

    @SerializedName("items")
    val coupons:List<Coupon>?

) : BaseResponseModel()
