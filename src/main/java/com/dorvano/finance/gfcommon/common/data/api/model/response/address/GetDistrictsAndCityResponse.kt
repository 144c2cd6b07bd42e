/*
 * Carries a validated city name, a selected district name and a list of district names.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response.address

import com.squareup.moshi.Json

/**
 * None of these fields has a default value, unlike the other address responses, but each may be
 * null.
 */
data class GetDistrictsAndCityResponse(
    @Json(name = "validatedCityName") val validatedCityName: String?,
    @Json(name = "selectedDistrictName") val selectedDistrictName: String?,
    @Json(name = "districtList") val districtList: List<String>?
)
