/*
 * Passes a failure in loading the restaurant details configuration to the view model's showError
 * so the screen can show it. It emits no configuration value.
 */
package com.dorvano.table.restaurantdetail

import com.dorvano.table.model.RestaurantDetailsConfiguration
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failure while loading the restaurant details configuration. */
class ConfigurationErrorHandler(
    private val viewModel: RestaurantDetailViewModel
) {
    suspend operator fun invoke(
        emitter: FlowCollector<in RestaurantDetailsConfiguration>,
        throwable: Throwable
    ) {
        viewModel.showError(throwable)
    }
}
