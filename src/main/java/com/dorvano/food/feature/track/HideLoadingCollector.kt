/*
 * Flow collector that hides the track-order screen's loading indicator on each non-null emission
 * and ignores nulls.
 */
package com.dorvano.food.feature.track

import kotlinx.coroutines.flow.FlowCollector

internal class HideLoadingCollector<T>(private val activity: FoodTrackOrderActivity) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value == null) return

        activity.setLoadingVisible(false)
    }
}
