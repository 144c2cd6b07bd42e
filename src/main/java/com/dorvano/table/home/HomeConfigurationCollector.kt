/*
 * Adapts a flow collector so each emitted home configuration is passed directly to
 * HomeFragment.submitConfiguration.
 */
package com.dorvano.table.home

import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.FlowCollector

// MARK: - FileName: com.dorvano.table.home.HomeConfigurationCollector.kt
internal class HomeConfigurationCollector(private val homeFragment: HomeFragment) :
    FlowCollector<HomeConfiguration> {

    override suspend fun emit(value: HomeConfiguration) {
        // The upstream flow waits for this call to return, so submissions keep emission order.
        homeFragment.submitConfiguration(value)
    }
}
