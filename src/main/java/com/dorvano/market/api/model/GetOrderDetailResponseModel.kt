/*
 * Gson maps a response whose "data" object holds an order and its live-support details onto these
 * classes, which extend BaseResponseModel.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.google.gson.annotations.SerializedName

data class GetOrderDetailResponseModel(
    @SerializedName(value = "data")
    val data: Data
) : BaseResponseModel() {

    /**
     * The order of the properties matters: getOrderDetailResponseToDTO destructures order first,
     * then liveSupport.
     */
    data class Data(
        @SerializedName(value = "order")
        val order: GetirMergeOrderBO,

        @SerializedName(value = "liveSupport")
        val liveSupport: LiveSupport
    )
}
