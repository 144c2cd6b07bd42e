/*
 * Supplies the activity's view-model store, read each time this is invoked.
 */
package com.dorvano.getirmoov.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SpecialViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
