/*
 * Shows a payment error sheet on the activity for each emission of the sheet flow.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.model.PaymentErrorBottomSheetUIModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observePaymentErrorSheet(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    // The cast throws on null or any other type, which ends collection for all later emissions.
    model.paymentErrorSheet.collect { activity.showPaymentError(it as PaymentErrorBottomSheetUIModel) }
}
