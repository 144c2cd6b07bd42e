/*
 * Unlock payload read by Gson; toUiModel maps popup through toAlertUIModel and state through
 * VehicleAccessState.fromState, and passes the other fields unchanged.
 */
package com.dorvano.moov.rental.impl.data.model.response.opendoor

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

data class MoovUnlockVehicleResult(

    @field:SerializedName("customerServiceNumber")
    val customerServiceNumber: String?,

    @field:SerializedName("popup")
    val popup: MoovAlertResponse?,

    @field:SerializedName("state")
    val state: String?,

    @field:SerializedName("rentID")
    val rentID: String?
)
