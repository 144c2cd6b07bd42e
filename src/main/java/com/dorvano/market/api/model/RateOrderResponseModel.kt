/*
 * Gson-mapped response that nests the rated order's RateObject inside a "data" wrapper and
 * inherits whatever BaseResponseModel declares.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.RateObject
import com.google.gson.annotations.SerializedName

data class RateOrderResponseModel(
    @SerializedName("data")
    val data: Data
) : BaseResponseModel() {
    /**
     * Exists only to match the nested "data" JSON object.
     */
    data class Data(
        @SerializedName("rate")
        val rateObj: RateObject
    )
}
