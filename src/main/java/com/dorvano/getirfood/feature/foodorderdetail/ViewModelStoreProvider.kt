/*
 * Acts as a function that reads the wrapped activity's ViewModelStore each time it is invoked.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
