/*
 * Maps a JSON "orders" array to GetirMergeOrderBO items and marks the result as a ResponseModel.
 */
package com.dorvano.market.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.google.gson.annotations.SerializedName

data class OrdersResponse(
    @SerializedName("orders")
    val orders: List<GetirMergeOrderBO>
) : ResponseModel
