package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * A missing url reads as null; the settings mapper turns it into an empty string.
 */
data class MoovAirportListResponse(
    @SerializedName("url") val url: String?,
) : ResponseModel
