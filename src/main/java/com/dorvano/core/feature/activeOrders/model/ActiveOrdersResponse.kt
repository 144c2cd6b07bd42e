/*
 * Top-level envelope for the active-orders call, holding its payload under the "data" key.
 */
package com.dorvano.core.feature.activeOrders.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class ActiveOrdersResponse(
    @SerializedName("data")
    val data: ActiveOrdersResponseData?
) : BaseResponseModel()
