/*
 * Describes one nested sub-price row; strikethroughPrice holds a second price string next to
 * price, and every field may be null.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovSubPriceDetailResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("isHighlight")
    val isHighlight: Boolean?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("strikethroughPrice")
    val strikethroughPrice: String?,
)
