/*
 * Returns the activity's ViewModelStore, read from the activity on each call.
 */
package com.dorvano.market.feature.basket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class BasketActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
