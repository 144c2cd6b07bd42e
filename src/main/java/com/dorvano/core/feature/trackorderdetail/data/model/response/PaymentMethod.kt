/*
 * Gson model for a payment method: an integer type code, an optional card, a title and an
 * isExpanded flag, all nullable.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("type") val type: Int?,
    @SerializedName("card") val card: Card?,
    @SerializedName("isExpanded") val isExpanded: Boolean?,
    @SerializedName("title") val title: String?
)
