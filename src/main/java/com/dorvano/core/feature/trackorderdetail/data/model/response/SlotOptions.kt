package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * What the slot change of an active order needs; each key may be missing.
 */
data class SlotOptions(
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("slotId") val slotId: String?,
    @SerializedName("warehouseId") val warehouseId: String?
)
