/*
 * Moshi model with three nullable strings, used as the element type of IncomeInformationRequest's
 * fatcaDtoList.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class FatcaResponse(
        @Json(name = "countryCode") val countryCode: String? = null,
        @Json(name = "vkn") val vkn: String? = null,
        @Json(name = "noVknReason") val noVknReason: String? = null)
