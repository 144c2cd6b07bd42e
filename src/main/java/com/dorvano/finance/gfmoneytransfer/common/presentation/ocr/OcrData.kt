/*
 * Parcelable result of one OCR pass: text lines and barcode value.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OcrData(
    val textResult: List<String>,
    val barcodeResult: String
) : Parcelable
