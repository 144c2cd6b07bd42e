/*
 * Carries one agreement document of an application: its order, type, PDF content and applied flag,
 * all nullable.
 */
package com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication

import com.dorvano.finance.gfcomponents.components.document.PdfContent

data class VirtualCreditGetAgreementModel(
    val applicationNo: String?,
    val order: Int?,
    val agreementId: String?,
    val documentType: String?,
    val documentContent: PdfContent?,
    val applied: Boolean?
)
