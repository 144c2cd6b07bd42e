/*
 * Supplies the activity's default view-model factory, read each time this is invoked.
 */
package com.dorvano.getirmoov.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SpecialViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
