/*
 * Returns the activity's default ViewModel factory, read from the activity at each call rather
 * than at construction.
 */
package com.dorvano.core.feature.updateclient

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultViewModelFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
