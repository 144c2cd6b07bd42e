/*
 * Supplies ViewModel creation extras on each call: the wrapped function's result when that
 * function is set, otherwise the activity's default extras.
 */
package com.dorvano.food.feature.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CheckoutExtrasProvider(private val function: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
