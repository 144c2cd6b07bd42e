/*
 * Carries two nullable vehicle lists, one for collections and one for the map; SerializedName pins
 * their JSON keys.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.google.gson.annotations.SerializedName

data class MoovGetVehiclesResponseResult(
    @SerializedName("vehiclesForCollections")
    val vehiclesForCollections: List<MoovVehicleForCollectionResponse>?,
    @SerializedName("vehiclesForMap")
    val vehiclesForMap: List<MoovVehicleForMapResponse>?
)
