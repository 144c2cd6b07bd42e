/*
 * Returns CreationExtras from the optional producer when it gives a value. A missing producer or a
 * null result means the activity's defaults are used.
 */
package com.dorvano.food.restaurantdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider5<T : ComponentActivity>(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: T
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
