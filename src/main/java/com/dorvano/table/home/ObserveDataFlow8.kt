/*
 * Collects the map-configuration flow and applies each emitted value to the fragment through
 * MapConfigurationCollector.
 */
package com.dorvano.table.home

import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.Flow

// MARK: - FileName: com.dorvano.table.home.ObserveDataFlow8.kt
internal suspend fun observeDataFlow8(
    flow: Flow<HomeConfiguration.MapConfiguration>,
    homeFragment: HomeFragment
) {
    // Suspends the caller until the flow completes or its coroutine is cancelled.
    flow.collect(MapConfigurationCollector(homeFragment))
}
