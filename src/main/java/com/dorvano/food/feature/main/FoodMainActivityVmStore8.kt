/*
 * Lazily supplies the activity's ViewModelStore.
 */
package com.dorvano.food.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FoodMainActivityVmStore8(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Each call reads viewModelStore again from the activity.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
