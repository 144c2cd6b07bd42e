/*
 * Holds rent event fields deserialized by Gson; each one stays null when its JSON key is absent or
 * null.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovRateRentEventsResponse(
    @SerializedName("revenue")
    val revenue: String?,
    @SerializedName("isPackage")
    val isPackage: Boolean?,
    @SerializedName("isStartedWithRouteSuggestion")
    val isStartedWithRouteSuggestion: Boolean?
)
