/*
 * Gives ViewModelLazy the activity's ViewModelStore, fetched only when the lazy model is first
 * built.
 */
package com.dorvano.getirjobs.feature.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreSupplier(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
