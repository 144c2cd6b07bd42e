/*
 * Pairs a nullable result message with a nullable OcrResultType code.
 */
package com.dorvano.finance.gfkyc.login.domain.model

import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrResultType

data class IdFrontModel(
    val resultMessage: String?,
    val resultCode: OcrResultType?
)
