/*
 * Describes one order listed in a reward's orderDetails, with its id, creation time, shop,
 * merchant type and total; every field is nullable and defaults to null.
 */
package com.dorvano.local.common.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class LoyaltyOrderDetailResponseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("orderCreateTime")
    val orderCreateTime: String? = null,
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("merchantTypeName")
    val merchantTypeName: String? = null,
    @SerializedName("totalAmount")
    val totalAmount: Double? = null,
    @SerializedName("totalAmountText")
    val totalAmountText: String? = null
) : ResponseModel
