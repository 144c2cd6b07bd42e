/*
 * Holds the deeplink an OCR response may carry; it stays null when the key is missing.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.ocr

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class OcrResponse(
        @Json(name = "deeplink")
        val deeplink: Deeplink? = null
)
