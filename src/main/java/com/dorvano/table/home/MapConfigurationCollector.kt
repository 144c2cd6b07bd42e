/*
 * Forwards each map configuration emitted by a flow to the fragment's applyMapConfiguration, in
 * the order it was emitted.
 */
package com.dorvano.table.home

import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.FlowCollector

// MARK: - FileName: com.dorvano.table.home.MapConfigurationCollector.kt
internal class MapConfigurationCollector(private val homeFragment: HomeFragment) :
    FlowCollector<HomeConfiguration.MapConfiguration> {

    /**
     * The upstream flow stays suspended until the fragment has applied this value.
     */
    override suspend fun emit(value: HomeConfiguration.MapConfiguration) {
        homeFragment.applyMapConfiguration(value)
    }
}
