/*
 * Defers lookup of the activity's view model factory until it is invoked.
 */
package com.dorvano.food.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FoodMainActivityVmFactory4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Each invoke reads defaultViewModelProviderFactory again, so nothing is stored here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
