/*
 * Wraps an optional zone payload and an optional result status; result defaults to null.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovZoneResponse(
    @SerializedName("data") val data: MoovZoneResult?,
    @SerializedName("result") val result: Result? = null
)
