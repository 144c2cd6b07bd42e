/*
 * Holds one non-nullable card id, so every instance must be built with a String.
 */
package com.dorvano.finance.gfcards.domain.model.qrPayment.checkProducts

data class QRPaymentCheckProductsModel(
        val cardId: String
)
