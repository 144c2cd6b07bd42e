/*
 * Wraps the activity's default ViewModelProvider.Factory as a function, reading that property
 * afresh every time it is invoked.
 */
package com.dorvano.food.feature.track

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class FoodTrackOrderActivityDefaultFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
