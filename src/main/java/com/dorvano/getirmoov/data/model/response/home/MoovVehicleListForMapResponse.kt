/*
 * Gson reads the JSON "vehicles" array into this nullable list, so an absent field leaves it null.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class MoovVehicleListForMapResponse(
    @SerializedName("vehicles")
    val moovVehicleListUIModel: List<MoovVehicleForMapResponse>?
) : ResponseModel
