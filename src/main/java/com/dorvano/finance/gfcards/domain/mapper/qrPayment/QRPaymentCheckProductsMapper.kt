/*
 * Extracts the card id from a product-check response into a QRPaymentCheckProductsModel.
 */
package com.dorvano.finance.gfcards.domain.mapper.qrPayment

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.qrPayment.checkProducts.QRPaymentCheckProductsResponse
import com.dorvano.finance.gfcards.domain.model.qrPayment.checkProducts.QRPaymentCheckProductsModel

@StabilityInferred(parameters = 1)
object QRPaymentCheckProductsMapper : GFMapper<QRPaymentCheckProductsResponse, QRPaymentCheckProductsModel>  {

    /**
     * A missing cardId becomes an empty string, so the model's id is never null and an absent id
     * shows up as empty.
     */
    override fun map(response: QRPaymentCheckProductsResponse): QRPaymentCheckProductsModel {
        return QRPaymentCheckProductsModel(
            cardId = response.cardId ?: ""
        )
    }
}
