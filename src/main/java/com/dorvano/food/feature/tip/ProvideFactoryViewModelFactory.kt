/*
 * Adapts FoodTipPaymentViewModel.Factory to ViewModelProvider.Factory, so a provider can build the
 * view model with this PaymentHelper.
 */
package com.dorvano.food.feature.tip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvano.common.util.helper.PaymentHelper

@Suppress("UNCHECKED_CAST")
internal class ProvideFactoryViewModelFactory(
    private val factory: FoodTipPaymentViewModel.Factory,
    private val helper: PaymentHelper,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored. Whatever class is asked for, factory.create(helper) is cast to T
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(helper) as T
    }
}
