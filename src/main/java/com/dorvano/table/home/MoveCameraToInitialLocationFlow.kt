/*
 * Maps a flow of home configurations to their location-permission settings, emitting one
 * permission configuration per upstream value each time this flow is collected.
 */
package com.dorvano.table.home

import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoveCameraToInitialLocationFlow(
    private val source: Flow<HomeConfiguration>
) : Flow<HomeConfiguration.LocationPermissionConfiguration> {
    override suspend fun collect(collector: FlowCollector<HomeConfiguration.LocationPermissionConfiguration>) =
        source.collect { collector.emit(it.permissionConfiguration) }
}
