/*
 * Describes the promo applied at checkout, as nested in CheckoutPaymentDetails.promo.
 */
package com.dorvano.getirtaxi.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field maps one JSON key by name, and any absent key stays null.
 */
data class CheckoutPromoResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("promoCode")
    val promoCode: String?,
    @SerializedName("promoType")
    val promoType: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("thumbnailURL")
    val thumbnailURL: String?
)
