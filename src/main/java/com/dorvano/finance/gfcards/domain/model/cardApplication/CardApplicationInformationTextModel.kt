/*
 * Wraps one nullable PdfContent; not a data class, so instances compare by reference.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.document.PdfContent

@Stable
class CardApplicationInformationTextModel(
    val pdfContent: PdfContent?,
)
