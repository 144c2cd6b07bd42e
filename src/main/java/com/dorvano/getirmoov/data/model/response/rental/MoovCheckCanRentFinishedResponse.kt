/*
 * Wraps the finish-rent check result: a nullable list of alert popups and a nullable events
 * object.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

data class MoovCheckCanRentFinishedResponse(
    @SerializedName("popups")
    val popups: List<MoovAlertResponse>?,
    @SerializedName("events")
    val events: MoovEventsResponse?
) : ResponseModel
