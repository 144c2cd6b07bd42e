/*
 * Holds an optional list of document ID strings, which Moshi serializes under the "documentIdList"
 * key.
 */
package com.dorvano.finance.gfloans.data.api.model.request.application

import com.squareup.moshi.Json

data class ConfirmRequest(
    @Json(name = "documentIdList")
    val documentIdList: List<String>? = null
)
