/*
 * Deprecated orders response, where Gson reads the order list from data.orders. The
 * getOrdersResponseToDTO extension converts it into a GetOrdersDTO.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.google.gson.annotations.SerializedName

import kotlin.ReplaceWith

@Deprecated("Don't use this because we now have a fluent call adapter for network calls. See https://tracker.example/browse/MT13-60", ReplaceWith("GetOrdersResponse"))
data class GetOrdersResponseModel(
    @SerializedName("data") val data: Data
) : BaseResponseModel() {

    data class Data(
        @SerializedName("orders") val orders: ArrayList<GetirMergeOrderBO>
    )
}
