/*
 * Gson model of one vehicle damage entry; each field is null when its JSON key is missing.
 */
package com.dorvano.moov.damage.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovVehicleDamageItemResponse(
    @SerializedName("isDamaged")
    val isDamaged: Boolean?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("text")
    val text: String?
)
