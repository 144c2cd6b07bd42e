/*
 * Describes one display row read from JSON by Gson: texts, colors, icon URLs and an optional
 * Action, each bound by its @SerializedName key.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only isBold is non-nullable, defaulting to false; it reads key boldAmountText, and iconUrl reads
 * key iconURL.
 */
data class Items(

    @field:SerializedName("component")
    val component: String? = null,

    @field:SerializedName("text")
    val text: String? = null,

    @field:SerializedName("textColor")
    val textColor: String? = null,

    @field:SerializedName("amountText")
    val amountText: String? = null,

    @field:SerializedName("getirSelectBadgeURL")
    val getirSelectBadgeURL: String? = null,

    @field:SerializedName("strikeAmountText")
    val strikeAmountText: String? = null,

    @field:SerializedName("amountTextColor")
    val amountTextColor: String? = null,

    @field:SerializedName("boldAmountText")
    val isBold: Boolean = false,

    @field:SerializedName("iconURL")
    val iconUrl: String? = null,

    @field:SerializedName("logoUrl")
    val logoUrl: String? = null,

    @field:SerializedName("action")
    val action: Action? = null

)
