/*
 * Supplies view model creation extras on demand as a function value.
 */
package com.dorvano.food.feature.track

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class FoodTrackOrderActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer's result always wins; only a missing producer falls back to the
        // activity's default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
