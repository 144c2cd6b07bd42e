/*
 * Sends a batch of alerts through the data source and maps each response it emits. The response
 * data is serialized with the JSON parser as a GFAlertConfigResponse, and the result is stored in
 * the client config under "logProperty".
 */
package com.dorvano.finance.gflogger.impl.alert.data.repository

import com.dorvano.finance.gfbase.data.model.GFAlertConfigResponse
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gflogger.impl.alert.data.datasource.AlertDeliveryDataSource
import com.dorvano.finance.gflogger.impl.alert.domain.model.GFAlert
import com.dorvano.finance.gflogger.impl.alert.domain.repository.AlertDeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AlertDeliveryRepositoryImpl @Inject constructor(
    private val dataSource: AlertDeliveryDataSource,
    private val configManager: GFClientConfigManager,
    private val jsonParser: GFJsonParser
) : AlertDeliveryRepository {
    override fun deliverAlerts(alerts: List<GFAlert>): Flow<GFData<Unit>> {
        return dataSource.sendAlerts(alerts).map { response ->
            val serializedResponse = jsonParser.serialize(
                response.data,
                GFAlertConfigResponse::class.java
            )
            // If serialization returns null, the stored client config is left untouched instead of
            // being overwritten.
            serializedResponse?.let {
                configManager.setClientConfig(
                    "logProperty",
                    it
                )
            }
            // Every upstream emission becomes GFData(Unit, null), whether or not a config was
            // saved, so collectors get no response payload.
            GFData(Unit, null)
        }
    }
}
