/*
 * Holds what the QR payment confirmation screen shows: the cards a user can pay with, info rows,
 * the payment button and an optional communication area.
 */
package com.dorvano.finance.gfcards.ui.qrPayment.uiState

import com.dorvano.finance.gfcards.domain.model.qrPayment.init.CardModel
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.PaymentButtonModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

/**
 * Both titles fall back to fixed strings unless the caller passes others, and because they are
 * nullable a caller may also pass null.
 */
data class QRPaymentConfirmationUIState(
    val cardList: List<CardModel>,
    val communicationArea: GenericInfoModelViewData? = null,
    val infoList: List<InformationRowViewData>,
    val pageTitle: String? = "GF_CARD_PAY_WITH_QR",
    val cardSelectionTitle: String? = "GF_CARD_QR_PAYMENT_SELECT_ACCOUNT",
    val paymentButton: PaymentButtonModel
)
