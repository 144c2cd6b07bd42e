/*
 * Describes one price row of the checkout response as Gson reads it; every field is nullable, so a
 * missing JSON key simply leaves it null.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

/**
 * The messagePopup key lands in message, and subtree rows are listed right after this row by
 * toPriceDetailItems.
 */
data class MoovCheckoutPriceDetailResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("isHighlight")
    val isHighlight: Boolean?,
    @SerializedName("isBold")
    val isBold: Boolean?,
    @SerializedName("messagePopup")
    val message: MoovAlertResponse?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("subtree")
    val subtree: List<MoovSubPriceDetailResponse>?,
    @SerializedName("information")
    val information: String?,
    @SerializedName("style")
    val style: String?
)
