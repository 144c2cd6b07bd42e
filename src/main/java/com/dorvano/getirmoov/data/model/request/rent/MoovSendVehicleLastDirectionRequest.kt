/*
 * Holds four nullable strings; each SerializedName pins its JSON key, so renaming a property
 * leaves the serialized field name unchanged.
 */
package com.dorvano.getirmoov.data.model.request.rent

import com.google.gson.annotations.SerializedName

data class MoovSendVehicleLastDirectionRequest(
    @SerializedName("direction")
    val direction: String?,
    @SerializedName("mallDescription")
    val mallDescription: String?,
    @SerializedName("floorOrColor")
    val floorOrColor: String?,
    @SerializedName("colon")
    val colon: String?
)
