/*
 * Loads payment methods for a section order id and does nothing when the id is null.
 */
package com.dorvano.food.feature.paymentoptions

/** fetch payment methods */
suspend fun FoodPaymentOptionsViewModel.fetchPaymentMethods(sectionOrderId: Int?) {
    sectionOrderId ?: return
    getFoodPaymentOptionsUseCase.execute(sectionOrderId).collect(PaymentMethodsCollector(this))
}
