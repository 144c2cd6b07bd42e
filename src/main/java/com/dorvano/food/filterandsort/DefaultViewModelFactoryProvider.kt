/*
 * Returns the activity's default view-model factory, read from the activity anew on each
 * invocation.
 */
package com.dorvano.food.filterandsort

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
