/*
 * Models the result of a payment-actions request as one of three variants: an error code with
 * optional options, a single payment action, or payment options with a card list and button text.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO

/**
 * Being sealed, a when over these three subclasses can be exhaustive without an else branch; every
 * field is nullable, so receivers must handle null.
 */
sealed class ResponseEventGetPaymentActions {
    data class PaymentActionErrorCode(
        val errorCode: Int,
        val options: GetPaymentOptionsDTO?,
    ) : ResponseEventGetPaymentActions()

    data class PaymentActions(
        val paymentAction: PaymentActionBO?,
    ) : ResponseEventGetPaymentActions()

    data class FoodPaymentOptions(
        val paymentOptionsDto: GetPaymentOptionsDTO?,
        val userCardList: ArrayList<PaymentOptionBO>?,
        val buttonText: String?,
    ) : ResponseEventGetPaymentActions()
}
