/*
 * Income request body whose Kotlin property fatcaList is serialized under the JSON key
 * fatcaDtoList, and whose taxpayerAbroad defaults to false.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class IncomeInformationRequest(
        @Json(name = "income") val income: String? = null,
        @Json(name = "taxpayerAbroad") val taxpayerAbroad: Boolean = false,
        @Json(name = "fatcaDtoList") val fatcaList: List<FatcaResponse> = emptyList()
)
