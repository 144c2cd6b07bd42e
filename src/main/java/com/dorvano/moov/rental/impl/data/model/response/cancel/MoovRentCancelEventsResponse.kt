/*
 * Two nullable flags read by Gson: whether the rental is a package and whether it started from a
 * route suggestion.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.google.gson.annotations.SerializedName

data class MoovRentCancelEventsResponse(
    @SerializedName("isPackage") val isPackage: Boolean?,
    @SerializedName("isStartedWithRouteSuggestion") val isStartedWithRouteSuggestion: Boolean?
)
