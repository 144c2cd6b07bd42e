/*
 * Wraps a promo reply's nullable PromotionData under the JSON key data.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class FoodCheckoutPromoResponse(
    @SerializedName("data")
    val data: PromotionData?,
) : BaseResponseModel()
