/*
 * Envelope for a city list, with the payload in data and a Result; only data is mapped.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class CitiesResponse(
    @SerializedName("data") val data: CitiesResult?,
    @SerializedName("result") val result: Result?,
)
