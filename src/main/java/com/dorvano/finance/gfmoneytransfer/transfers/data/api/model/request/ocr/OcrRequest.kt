/*
 * Moshi request model whose qrCode property is written under the JSON key qrCodeText.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.ocr

import com.squareup.moshi.Json

data class OcrRequest(@Json(name = "qrCodeText") val qrCode: String? = null)
