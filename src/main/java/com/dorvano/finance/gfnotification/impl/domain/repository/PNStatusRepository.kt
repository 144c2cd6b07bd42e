/*
 * Reports a push notification's status for a given trace id.
 */
package com.dorvano.finance.gfnotification.impl.domain.repository

import com.dorvano.finance.gfnotification.impl.data.api.request.PNStatus

interface PNStatusRepository {
    suspend fun updateStatus(traceId: String?, status: PNStatus)
}
