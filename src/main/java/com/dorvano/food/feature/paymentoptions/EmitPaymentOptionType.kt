/*
 * Pushes the given option's type into the view model's type flow, and emit may suspend.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.core.domain.model.business.PaymentOptionBO

/** emit payment option type */
suspend fun FoodPaymentOptionsViewModel.emitPaymentOptionType(paymentOption: PaymentOptionBO) {
    paymentOptionTypeFlow.emit(paymentOption.type)
}
