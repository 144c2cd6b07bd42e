/*
 * Describes one earning entry with domain text, a numeric domain type, amount text and a picture
 * URL, all nullable Gson fields.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class EarningItem(
    @SerializedName("domainText")
    val domainText: String?,
    @SerializedName("domainType")
    val domainType: Int?,
    @SerializedName("amountText")
    val amountText: String?,
    @SerializedName("picURL")
    val picURL: String?
)
