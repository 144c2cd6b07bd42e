/*
 * Maps a confirm response to a QRPaymentConfirmModel, keeping the request id and converting each
 * confirm entry through SummaryDrawerItemResponseMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.qrPayment

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm.QRPaymentConfirmResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.qrPayment.confirm.QRPaymentConfirmModel

@StabilityInferred(parameters = 1)
object QRPaymentConfirmMapper : GFMapper<QRPaymentConfirmResponse, QRPaymentConfirmModel>  {
    /**
     * Missing values collapse to empty ones: a null requestId gives an empty string and a null
     * confirmList an empty list, while a present list keeps its order and length.
     */
    override fun map(response: QRPaymentConfirmResponse): QRPaymentConfirmModel {
        return QRPaymentConfirmModel(
            requestId = response.requestId ?: "",
            confirmList = response.confirmList?.map { SummaryDrawerItemResponseMapper.map(it) }
                ?: emptyList()
        )
    }

}
