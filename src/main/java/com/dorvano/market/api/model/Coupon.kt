/*
 * Holds one coupon as Gson reads it from JSON, with each key bound to a nullable property through
 * its SerializedName annotation.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Kotlin callers must pass all ten. URLs and display text stay raw
 * strings.
 */
data class Coupon(
    @SerializedName("id")
    val id: String?,

    @SerializedName("promoCode")
    val promoCode: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("conditionInfo")
    val conditionInfo: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("discountText")
    val discountText: String?,

    @SerializedName("termsAndConditionsURL")
    val termsAndConditionsURL: String?,

    @SerializedName("picURL")
    val picURL: String?,

    @SerializedName("shouldAnimate")
    val shouldAnimate: Boolean?,

    @SerializedName("isP3Enabled")
    val isP3Enabled: Boolean?
)
