/*
 * Gson-mapped response carrying the vehicle filter options: a fuel range, gear and body type
 * lists, and sub-rules. Every field is nullable, so a key missing from the JSON yields null rather
 * than an empty list.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class MoovVehicleFilterTypesResponse(
    @SerializedName("fuelRange")
    val fuelRange: MoovFuelRangeResponse?,
    @SerializedName("gearTypes")
    val gearTypes: List<MoovVehicleFilterResponse>?,
    @SerializedName("bodyTypes")
    val bodyTypes: List<MoovVehicleFilterResponse>?,
    @SerializedName("subRules")
    val subRules: List<MoovVehicleFilterSubRule>?
) : ResponseModel
