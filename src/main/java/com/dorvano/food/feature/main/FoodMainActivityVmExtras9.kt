/*
 * Produces CreationExtras on demand, using the optional producer before the activity's defaults.
 */
package com.dorvano.food.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FoodMainActivityVmExtras9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Both a null producer and a null result from it select defaultViewModelCreationExtras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
