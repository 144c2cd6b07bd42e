/*
 * Builds each requested view model by passing the stored PaymentHelper to
 * FoodCheckoutViewModel.Factory and casting the result to T; modelClass is not checked.
 */
package com.dorvano.food.feature.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvano.common.util.helper.PaymentHelper

internal class CheckoutViewModelProviderFactory(
    private val factory: FoodCheckoutViewModel.Factory,
    private val helper: PaymentHelper
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(helper) as T
}
