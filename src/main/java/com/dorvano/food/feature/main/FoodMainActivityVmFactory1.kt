/*
 * Provides the activity's view model factory only when it is asked for.
 */
package com.dorvano.food.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FoodMainActivityVmFactory1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Reads defaultViewModelProviderFactory on each call rather than caching it.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
