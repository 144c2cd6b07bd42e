/*
 * Supplies creation extras: the lambda's result when the lambda and its result are both non-null,
 * otherwise the activity's default extras.
 */
package com.dorvano.getirmoov.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class SpecialViewModelExtras(private val function: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
