/*
 * Switches the active service: it logs an analytics event, marks the matching service as current,
 * saves the list with the chosen flow type and pushes the list to the view state.
 */
package com.dorvano.market.feature.home

import com.dorvano.analytics.providers.google.enums.GAEvents
import com.zaltario.extensions.isPresent

private class MarketHomeTabViewModelSelectedServiceChanged1(private val serviceName: String?, private val model: MarketHomeTabViewModel, private val serviceFlowType: Int) {
    suspend fun invoke() {
        if (serviceName.isPresent()) model.analyticsHelper.sendEvent(GAEvents.activeServiceSwitch, serviceName,
            serviceFlowType.toString()
        )
        val services = model.configurationRepository.getServiceList()
        for (service in services) {
            // Each service whose flow type matches is flagged current and all others are cleared.
            service.current = service.serviceFlowType == serviceFlowType
        }
        model.configurationRepository.saveServiceList(
            services,
            serviceFlowType
        )
        model.viewStateFlow.emit(MarketHomeTabViewState.OnSelectedServiceChanged(services))
    }

}
