/*
 * Decodes a textual OCR result code into SUCCESS (1) or FAIL (0).
 */
package com.dorvano.finance.gfkyc.base.ocr.main.model

enum class OcrResultType(val type: Int) {
    SUCCESS(1),
    FAIL(0),

    ;

    companion object {
        fun fromTypeString(type: String?): OcrResultType? {
            // Null, non-numeric or unmatched text such as "2" yields null.
            return type?.toIntOrNull()?.let { typeId ->
                values().find { typeId == it.type }
            }
        }
    }
}
