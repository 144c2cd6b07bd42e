/*
 * Request body naming a transaction and a photo document; both default to null, so callers may set
 * either one alone.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.request

import com.squareup.moshi.Json

data class SaveVideoBankingImageRequest(
        @Json(name = "transactionId") val transactionId: String? = null,
        @Json(name = "photoDocId") val photoDocId: String? = null,
)
