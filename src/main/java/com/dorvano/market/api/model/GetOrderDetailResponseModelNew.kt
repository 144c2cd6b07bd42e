/*
 * Models an order-detail response with order and liveSupport at the top level rather than under a
 * "data" object; it implements ResponseModel instead of extending BaseResponseModel.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.google.gson.annotations.SerializedName

data class GetOrderDetailResponseModelNew(
    @SerializedName(value = "order")
    val order: GetirMergeOrderBO,

    @SerializedName(value = "liveSupport")
    val liveSupport: LiveSupport
) :
    ResponseModel
