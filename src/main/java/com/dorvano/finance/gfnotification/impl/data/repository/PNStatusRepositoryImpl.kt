/*
 * Forwards a push notification status update, with its optional trace id, to the data source
 * unchanged. It adds no logic of its own.
 */
package com.dorvano.finance.gfnotification.impl.data.repository

import com.dorvano.finance.gfnotification.impl.data.api.request.PNStatus
import com.dorvano.finance.gfnotification.impl.data.datasource.PNDataSource
import com.dorvano.finance.gfnotification.impl.domain.repository.PNStatusRepository
import javax.inject.Inject

internal class PNStatusRepositoryImpl @Inject constructor(
    private val dataSource: PNDataSource
) : PNStatusRepository {

    /**
     * A null traceId is passed through as is.
     */
    override suspend fun updateStatus(traceId: String?, status: PNStatus) {
        dataSource.updateStatus(
            traceId = traceId,
            status = status
        )
    }
}
