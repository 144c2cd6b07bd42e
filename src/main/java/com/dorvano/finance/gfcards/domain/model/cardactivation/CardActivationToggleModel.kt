/*
 * Holds an optional PDF document and an optional request id.
 */
package com.dorvano.finance.gfcards.domain.model.cardactivation

import com.dorvano.finance.gfcomponents.components.document.PdfContent

data class CardActivationToggleModel(
    val masterpassDocument: PdfContent?,
    val requestId: String?
)
