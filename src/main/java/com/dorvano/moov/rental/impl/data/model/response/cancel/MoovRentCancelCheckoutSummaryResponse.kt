/*
 * One payment summary row, holding a title, a value, an icon URL and flags for highlighted or bold
 * display, all nullable.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.google.gson.annotations.SerializedName

data class MoovRentCancelCheckoutSummaryResponse(
    @SerializedName("isHighlight") val isHighlight: Boolean?,
    @SerializedName("isBold") val isBold: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("iconUrl") val iconUrl: String?
)
