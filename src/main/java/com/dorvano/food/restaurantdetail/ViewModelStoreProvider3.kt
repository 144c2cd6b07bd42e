/*
 * Function object that reads the wrapped activity's ViewModelStore each time it runs.
 */
package com.dorvano.food.restaurantdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider5<T : ComponentActivity>(
    private val activity: T
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
