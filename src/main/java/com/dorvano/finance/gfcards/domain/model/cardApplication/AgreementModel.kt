/*
 * Pairs a nullable agreement PDF with a request id and a nullable display flag.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import com.dorvano.finance.gfcomponents.components.document.PdfContent

data class AgreementModel(
    val agreement: PdfContent?,
    val requestId: String?,
    val showMasterpassAgreement: Boolean?
)
