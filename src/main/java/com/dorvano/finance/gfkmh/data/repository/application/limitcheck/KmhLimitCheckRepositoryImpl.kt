/*
 * Passes the caller's limit-check request unchanged to the remote data source and converts each
 * GFData item in the resulting flow with KmhLimitCheckMapper through mapRemoteData.
 */
package com.dorvano.finance.gfkmh.data.repository.application.limitcheck

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.api.model.application.limitcheck.KmhLimitCheckRequest
import com.dorvano.finance.gfkmh.data.datasource.application.limitcheck.KmhLimitCheckDataSource
import com.dorvano.finance.gfkmh.domain.mapper.application.limitcheck.KmhLimitCheckMapper
import com.dorvano.finance.gfkmh.domain.model.application.limitcheck.KmhLimitCheckModel
import com.dorvano.finance.gfkmh.domain.repository.application.limitcheck.KmhLimitCheckRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KmhLimitCheckRepositoryImpl @Inject constructor(
    private val remoteDataSource: KmhLimitCheckDataSource
) : KmhLimitCheckRepository {
    /**
     * Holds no state between calls, so each call builds a separate flow for its own request, and
     * items are converted only as a collector receives them.
     */
    override fun checkLimit(request: KmhLimitCheckRequest): Flow<GFData<KmhLimitCheckModel>> {
        return remoteDataSource.postLimitCheck(request).map { it.mapRemoteData(KmhLimitCheckMapper) }
    }
}
