/*
 * Carries the OcrProcess to run plus the error and manual-entry texts as one Parcelable extra.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class OcrProcessType constructor(
    val ocrProcess: OcrProcess,
    val errorText: TextWrapper,
    val errorButtonText: TextWrapper,
    val manuelButtonText: TextWrapper,
) : Parcelable
