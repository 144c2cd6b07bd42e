/*
 * Turns a QR payment init API response into its domain model, handing cards, info items, the
 * communication area and the payment button to their own mappers. Missing lists become empty lists
 * and missing ids become empty strings, while the communication area stays null when absent.
 */
package com.dorvano.finance.gfcards.domain.mapper.qrPayment

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.qrPayment.init.QRPaymentInitResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.QRPaymentInitModel
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper

@StabilityInferred(parameters = 1)
object QRPaymentInitMapper : GFMapper<QRPaymentInitResponse, QRPaymentInitModel>  {
    override fun map(response: QRPaymentInitResponse): QRPaymentInitModel {
        // Arguments are positional, so their order must match the model constructor's parameter
        // order.
        return QRPaymentInitModel(
            response.cardList?.map { CardMapper.map(it) } ?: emptyList(),
            response.communicationArea?.let { GenericInfoModelViewDataMapper.map(it) },
            response.pageHeader,
            response.cardSelectionTitle,
            response.infoList?.map { SummaryDrawerItemResponseMapper.map(it) } ?: emptyList(),
            PaymentButtonMapper.map(response.paymentButton),
            response.requestId ?: "",
            response.selectedCardId ?: ""
        )
    }

}
