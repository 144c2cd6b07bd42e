/*
 * Payload of CitiesResponse, holding the nullable city list.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class CitiesResult(
    @SerializedName("cities") val cities: List<CityResponse>?
)
