/*
 * Declares how a batch of alerts is delivered, with the outcome reported as a Flow of GFData
 * results.
 */
package com.dorvano.finance.gflogger.impl.alert.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogger.impl.alert.domain.model.GFAlert
import kotlinx.coroutines.flow.Flow

interface AlertDeliveryRepository {
    fun deliverAlerts(alerts: List<GFAlert>): Flow<GFData<Unit>>
}
