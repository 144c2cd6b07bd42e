/*
 * Deletes one payment option through the use case, routing each emitted event back into the view
 * model.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.domain.usecases.payment.DeletePaymentOptionUseCase

/** collect results from delete payment option use case */
suspend fun FoodPaymentOptionsViewModel.collectDeletePaymentOption(paymentOption: PaymentOptionBO) {
    // The collector keeps the option so that its type can be reported once the deletion succeeds.
    deletePaymentOptionUseCase
        .execute(DeletePaymentOptionUseCase.Params(paymentHelper, paymentOption))
        .collect(DeletePaymentOptionEventCollector(this, paymentOption))
}
