/*
 * Defers reading the activity's defaultViewModelProviderFactory until this function is invoked,
 * then returns it.
 */
package com.dorvano.food.restaurantdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider4<T : ComponentActivity>(
    private val activity: T
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
