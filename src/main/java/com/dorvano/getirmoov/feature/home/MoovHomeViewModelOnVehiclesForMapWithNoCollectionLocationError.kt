/*
 * Handles a location error on the no-collection vehicles-for-map path the same way: the error goes
 * to ignoreThrowable and the collector receives nothing.
 */
package com.dorvano.getirmoov.feature.home

import android.location.Location
import com.zaltario.extensions.ignoreThrowable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MoovHomeViewModel.onVehiclesForMapWithNoCollectionLocationError(
    collector: FlowCollector<Location>,
    error: Throwable
) {
    error.ignoreThrowable()
}
