/*
 * Returns the activity's ViewModelStore, read afresh at each call, so the store lookup can be
 * deferred until needed.
 */
package com.dorvano.core.feature.updateclient

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
