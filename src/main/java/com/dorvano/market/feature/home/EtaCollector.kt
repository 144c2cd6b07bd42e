/*
 * Handles ETA results for the home view model by storing the delivery duration, the address bar
 * animation durations and the slot-based delivery info, then redrawing the address bar with them.
 * Each Failure or Success result reports the "ETA" subtask to the task tracker.
 */
package com.dorvano.market.feature.home

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.dto.GetEtaDTO
import kotlinx.coroutines.flow.FlowCollector

class EtaCollector(
    private val model: MarketHomeTabViewModel
) : FlowCollector<Resource<GetEtaDTO>> {

    override suspend fun emit(value: Resource<GetEtaDTO>) {
        onEtaResource(value)
    }

    private suspend fun onEtaResource(resource: Resource<GetEtaDTO>) {
        when (resource) {
            is Resource.Failure -> {
                // taskTracker is nullable, so with no tracker the failure is not reported
                // anywhere.
                model.taskTracker?.completeSubtask("ETA", false)
            }

            is Resource.Loading -> {
                // no-op
            }

            is Resource.Success -> {
                // These are stored on the model before updateAddressBar runs, so the model already
                // holds the values that the bar is drawn from.
                model.deliveryDuration = resource.data.deliveryDuration
                model.addressBarAnimationDurations =
                    resource.data.addressBarWidgetAnimationDurationsBO
                model.addressBarInfo = resource.data.slotBasedDelivery

                val animationDurations = resource.data.addressBarWidgetAnimationDurationsBO
                val deliveryDuration = resource.data.deliveryDuration
                val addressBarInfo = resource.data.slotBasedDelivery
                // The active service is read when the ETA arrives, not when it was requested.
                val activeService = model.getCurrentActiveService()
                model.updateAddressBar(
                    animationDurations,
                    deliveryDuration,
                    addressBarInfo,
                    activeService
                )

                // Success is reported only after the address bar has been updated.
                model.taskTracker?.completeSubtask("ETA", true)
            }
        }
    }
}
