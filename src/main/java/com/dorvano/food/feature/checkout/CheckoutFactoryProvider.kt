/*
 * Returns the activity's default ViewModel factory on each call, as a function object that can
 * stand in for a factory supplier.
 */
package com.dorvano.food.feature.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CheckoutFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
