/*
 * Holds one loyalty progress step as read from JSON. Every field is nullable and defaults to null,
 * so any key missing from the payload stays null.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

data class LoyaltyProgress(
    @SerializedName("index")
    val index: Int? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("animation")
    val animation: ProgressAnimation? = null,

    @SerializedName("isObtained")
    val isObtained: Boolean? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("textColor")
    val textColor: String? = null,

)
