/*
 * Moshi-mapped reply to setting ID card data by OCR: an optional result message and deeplink, both
 * null by default.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class OCRSetIdCardResponse(
    @Json(name = "resultMessage") val resultMessage: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)
