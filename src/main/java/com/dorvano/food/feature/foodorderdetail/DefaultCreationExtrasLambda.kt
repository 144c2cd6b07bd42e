/*
 * Supplies CreationExtras for ViewModel creation as a zero-argument function object.
 */
package com.dorvano.food.feature.foodorderdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * A null producer selects the activity's default extras; otherwise the producer's result is
     * returned.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
