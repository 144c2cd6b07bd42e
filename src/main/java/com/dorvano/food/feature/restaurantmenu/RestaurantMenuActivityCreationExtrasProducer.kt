/*
 * Supplies ViewModel creation extras, using the given producer's result when one is supplied and
 * otherwise the activity's default creation extras.
 */
package com.dorvano.food.feature.restaurantmenu

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RestaurantMenuActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
