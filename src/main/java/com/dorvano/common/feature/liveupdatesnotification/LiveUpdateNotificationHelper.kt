/*
 * Sends one analytics event for a live-update notification, tagged with the current client's id
 * and the given order id, order status code and service type.
 */
package com.dorvano.common.feature.liveupdatesnotification

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import javax.inject.Inject

class LiveUpdateNotificationHelper @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val clientRepository: ClientRepository
) {
    fun logLiveUpdateEvent(event: CommonEvents, orderStatusCode: Int?, orderId: String?, domainType: Int?) {
        // A null orderId is sent as an empty string, while a null status code or domainType is
        // kept in the map as null.
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ClientId to clientRepository.client.id,
            CommonParams.OrderId to (orderId ?: ""),
            CommonParams.OrderStatusCode to orderStatusCode,
            CommonParams.ServiceType to domainType,
        )
        analyticsHelper.sendEventWithParams(event, params)
    }
}
