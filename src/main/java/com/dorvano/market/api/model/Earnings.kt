package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * The earnings block of the promo verse savings reply; missing keys stay null.
 */
data class Earnings(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("infoText")
    val infoText: String?,
    @SerializedName("primaryItem")
    val primaryItem: EarningItem?,
    @SerializedName("items")
    val items: List<EarningItem>?
)
