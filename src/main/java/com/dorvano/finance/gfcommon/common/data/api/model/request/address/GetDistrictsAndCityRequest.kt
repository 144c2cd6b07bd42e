/*
 * Request body with optional city and district names, sent under the keys cityName and
 * districtName.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.request.address

import com.squareup.moshi.Json

data class GetDistrictsAndCityRequest(
    @Json(name = "cityName") val cityName: String?,
    @Json(name = "districtName") val districtName: String?
)
