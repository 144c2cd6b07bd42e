/*
 * Sends a batch of alerts to the remote API as a cold, single-value Flow, wrapping the list in one
 * request and converting the response into remote data on the default dispatcher.
 */
package com.dorvano.finance.gflogger.impl.alert.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.data.model.GFAlertConfigResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogger.impl.alert.data.api.AlertDeliveryApi
import com.dorvano.finance.gflogger.impl.alert.domain.model.GFAlert
import com.dorvano.finance.gflogger.impl.alert.domain.model.GFAlertRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AlertDeliveryDataSource @Inject constructor(val api: AlertDeliveryApi, dispatcherFactory: DispatcherFactory) :
    BaseRemoteDataSource(dispatcherFactory) {
    fun sendAlerts(alerts: List<GFAlert>): Flow<GFRemoteData<GFAlertConfigResponse>> {
        // Nothing is sent until the flow is collected, and each collection repeats the API call.
        return flow { emit(api.sendAlerts(GFAlertRequest(alerts))) }
            .map {
                // An exception here or from the API call reaches the collector as a flow error.
                it.toRemoteDataOrThrow()
            }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
