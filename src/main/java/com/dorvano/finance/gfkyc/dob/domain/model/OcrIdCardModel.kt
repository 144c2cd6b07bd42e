/*
 * Pairs a nullable OCR result type with deep link URIs, which default to an empty list rather than
 * null.
 */
package com.dorvano.finance.gfkyc.dob.domain.model

import android.net.Uri
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrResultType

data class OcrIdCardModel(
    val ocrResultType: OcrResultType?,
    val deeplink : List<Uri> = emptyList()
)
