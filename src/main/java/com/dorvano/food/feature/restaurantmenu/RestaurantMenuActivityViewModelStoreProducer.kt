/*
 * Returns the activity's own ViewModelStore on every call, so ViewModels obtained through it share
 * that activity's store.
 */
package com.dorvano.food.feature.restaurantmenu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RestaurantMenuActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
