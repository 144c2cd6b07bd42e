/*
 * Holds detail text, an info popup with its event type, a location and two display flags, each
 * read by Gson from the JSON key named in its annotation.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.dorvano.moov.core.data.model.response.MoovLocationResponse
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so any key missing from the JSON stays null, and callers must
 * null-check each one, the Boolean flags included.
 */
data class MoovVehiclePackageDetailResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("infoPopup")
    val infoPopup: MoovAlertResponse?,
    @SerializedName("location")
    val location: MoovLocationResponse?,
    @SerializedName("hideRedesign")
    val hideRedesign: Boolean?,
    @SerializedName("isHighlight")
    val isHighlight: Boolean?,
    @SerializedName("infoPopupEventType")
    val infoPopupEventType: String?,
    @SerializedName("strikethroughText")
    val strikethroughText: String?
) : ResponseModel
