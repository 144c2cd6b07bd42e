/*
 * Gson-mapped price detail line whose fields are all nullable, so a missing JSON key stays null
 * until the mappers apply defaults.
 */
package com.dorvano.moov.paymentoption.shared.data.model.response

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

/**
 * Kept nullable on purpose: the companion mappers turn null strings into empty ones, null flags
 * into false, and the raw style into a HighlightStyle.
 */
data class MoovPriceDetailResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("isHighlight")
    val isHighlight: Boolean?,
    @SerializedName("isBold")
    val isBold: Boolean?,
    @SerializedName("messagePopup")
    val messagePopup: MoovAlertResponse?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("information")
    val information: String?,
    @SerializedName("style")
    val style: String?
)
