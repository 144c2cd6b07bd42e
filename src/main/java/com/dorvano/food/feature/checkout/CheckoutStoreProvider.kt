/*
 * Returns the activity's own ViewModelStore on each call, wrapped as a supplier function.
 */
package com.dorvano.food.feature.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CheckoutStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
