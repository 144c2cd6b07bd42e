/*
 * Pairs a string payload with a format string, both null by default, as JSON.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.request

import com.squareup.moshi.Json

data class NfcUploadImageRequest constructor(
    @Json(name = "data")
    val data: String? = null,
    @Json(name = "format")
    val format: String? = null,
)
