/*
 * Pairs a nullable kolasValue with its kolasType, both strings mapped to JSON keys of the same
 * name.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchVerifyKolasGfRequest(
    @param:Json(name = "kolasValue") val kolasValue: String? = null,
    @param:Json(name = "kolasType") val kolasType: String? = null
)
