/*
 * Holds a slider's title, see-all text, action texts and add-coupon box; every field is nullable,
 * so missing JSON keys give null.
 */
package com.dorvano.getirfood.api.model

import com.google.gson.annotations.SerializedName

data class Slider(
    @SerializedName("title")
    val title: String?,
    @SerializedName("seeAll")
    val seeAll: String?,
    @SerializedName("actionTexts")
    val actionTexts: ActionTexts?,
    @SerializedName("addCoupon")
    val addCoupon: InfoBoxItem?
)
