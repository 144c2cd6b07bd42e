/*
 * Supplies view-model creation extras on demand: the given function's result when one is passed,
 * otherwise the activity's defaults.
 */
package com.dorvano.food.filterandsort

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
