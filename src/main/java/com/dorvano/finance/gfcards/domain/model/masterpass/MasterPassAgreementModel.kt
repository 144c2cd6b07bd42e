/*
 * Pairs a nullable PdfContent agreement with a nullable request id; either may be absent.
 */
package com.dorvano.finance.gfcards.domain.model.masterpass

import com.dorvano.finance.gfcomponents.components.document.PdfContent

data class MasterPassAgreementModel(
        val agreementBase64Encoded: PdfContent?,
        val requestId: String?
)
