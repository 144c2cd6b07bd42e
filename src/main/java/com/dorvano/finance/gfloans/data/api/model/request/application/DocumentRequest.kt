/*
 * Carries an account identifier, a map from string keys to string lists, and a fingerprint string.
 */
package com.dorvano.finance.gfloans.data.api.model.request.application

import com.squareup.moshi.Json

/**
 * Each of the three fields defaults to null, so an empty instance is valid.
 */
data class DocumentRequest(
    @Json(name = "uniqueAccountID")
    val uniqueAccountID: String? = null,

    @Json(name = "saveMasakTupleMap")
    val saveMasakTupleMap: Map<String, List<String>>? = null,

    @Json(name = "fingerprint")
    val fingerprint: String? = null
)
