/*
 * Exposes the activity's ViewModelStore as a function, reading the property each time it is
 * invoked.
 */
package com.dorvano.food.feature.track

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class FoodTrackOrderActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
