/*
 * Emits the user's location to the collector only when the map is ready.
 */
package com.dorvano.table.home

import com.dorvano.commonfeatures.model.business.LatLon
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun launchWith(
	collector: FlowCollector<LatLon>,
	userLocation: LatLon,
	mapReady: Boolean
) {
	// When the map is not ready, the location is dropped, not queued.
	if (mapReady)
		collector.emit(userLocation)
}
