/*
 * Adapts ViewModelProvider to FoodBasketPopUpViewModel.Factory, handing the stored PaymentHelper
 * to each created view model.
 */
package com.dorvano.food.basket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvano.common.util.helper.PaymentHelper

/**
 * @property paymentHelper helper passed to the created view model.
 */

class FoodBasketViewModelFactory (
    private val factory: FoodBasketPopUpViewModel.Factory,
    private val paymentHelper: PaymentHelper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, and the unchecked cast assumes the caller requested the
        // popup view model type.
        return factory.createViewModel(paymentHelper) as T
    }
}
