/*
 * Wraps the damages JSON array; the list is null when absent.
 */
package com.dorvano.moov.damage.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovVehicleDamagesResult(
    @SerializedName("damages")
    val damages: List<MoovVehicleDamageItemResponse>?
)
