/*
 * Sends a map configuration flow failure to the view model's emitError; no map configuration is
 * emitted in its place.
 */
package com.dorvano.table.home

import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class MapConfigurationErrorHandler(private val viewModel: HomeViewModel) {
    suspend fun create(collector: FlowCollector<HomeConfiguration.MapConfiguration>, error: Throwable) {
        viewModel.emitError(error)
    }
}
