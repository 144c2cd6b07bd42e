/*
 * Gathers what a QR payment start needs: cards to choose from, titles, info rows, an optional
 * communication area and the payment button.
 */
package com.dorvano.finance.gfcards.domain.model.qrPayment.init

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

/**
 * selectedCardId is a separate string; nothing here ties it to an id in cardList.
 */
data class QRPaymentInitModel(
    val cardList : List<CardModel>,
    val communicationArea : GenericInfoModelViewData?,
    val pageTitle : String?,
    val cardSelectionTitle : String?,
    val infoList : List<InformationRowViewData>,
    val paymentButton : PaymentButtonModel,
    val requestId : String,
    val selectedCardId : String
)
