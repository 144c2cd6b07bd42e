/*
 * Sends a failure from the home configuration flow to the view model's emitError, emitting no
 * value downstream.
 */
package com.dorvano.table.home

import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class HomeConfigurationErrorHandler(private val viewModel: HomeViewModel) {
    suspend fun create(collector: FlowCollector<HomeConfiguration>, error: Throwable) {
        viewModel.emitError(error)
    }
}
