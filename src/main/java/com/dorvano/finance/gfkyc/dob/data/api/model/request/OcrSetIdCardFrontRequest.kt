/*
 * Moshi request body that pairs a transaction id with the front card image; both fields are
 * non-null.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.request

import com.squareup.moshi.Json

data class OcrSetIdCardFrontRequest(
        @Json(name = "transactionId") val transactionId: String,
        @Json(name = "frontImage") val frontImage: String
)
