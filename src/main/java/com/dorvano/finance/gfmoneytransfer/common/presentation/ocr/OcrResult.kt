/*
 * Four Parcelable outcomes an OCR flow can hand back: recognised OcrData, a Throwable error, a
 * back press, or ManuelButtonPressed.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OcrResult: Parcelable {

    @Parcelize
    data class OnSuccess(val data: OcrData) : OcrResult()

    /**
     * Parcelize writes the Throwable as Serializable, so its whole cause chain must be
     * serializable too.
     */
    @Parcelize
    data class OnError(val error: Throwable) : OcrResult()

    @Parcelize
    data object BackPressed : OcrResult()

    @Parcelize
    data object ManuelButtonPressed : OcrResult()
}
