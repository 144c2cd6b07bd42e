/*
 * Pairs a required request id with the InformationRowViewData rows to show for confirmation;
 * neither is nullable, though the list may be empty.
 */
package com.dorvano.finance.gfcards.domain.model.qrPayment.confirm

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class QRPaymentConfirmModel(
        val requestId: String,
        val confirmList: List<InformationRowViewData>
)
