/*
 * Lets ViewModelProvider build the payment options view model through that view model's own
 * Factory, supplying a fixed payment helper.
 */
package com.dorvano.food.feature.paymentoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvano.common.util.helper.PaymentHelper

/** factory for payment option model */
class PaymentOptionsViewModelFactory(
    private val factory: FoodPaymentOptionsViewModel.Factory,
    private val paymentHelper: PaymentHelper
) : ViewModelProvider.Factory {
    /** initialize the required view model */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, and the result is cast to whatever type was requested.
        return factory.create(paymentHelper) as T
    }
}
