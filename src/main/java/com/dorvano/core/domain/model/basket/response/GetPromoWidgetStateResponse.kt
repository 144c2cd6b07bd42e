/*
 * Wraps a StarPromoResponse that Gson reads from the JSON key "data".
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class GetPromoWidgetStateResponse(
    @SerializedName("data")
    val data: StarPromoResponse
) : BaseResponseModel()
