/*
 * Collects a HomeConfiguration flow and binds each value to the fragment through
 * HomeConfigurationCollector.
 */
package com.dorvano.table.home

import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.Flow

// MARK: - FileName: com.dorvano.table.home.ObserveDataFlow6.kt
internal suspend fun observeDataFlow6(flow: Flow<HomeConfiguration>, fragment: HomeFragment) {
    // Returns only when the flow completes or collection is cancelled.
    flow.collect(HomeConfigurationCollector(fragment))
}
