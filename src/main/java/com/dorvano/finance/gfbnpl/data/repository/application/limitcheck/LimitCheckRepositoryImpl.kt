/*
 * Sends a limit-check request to the remote data source and turns each result it emits into GFData
 * holding LimitCheckModel, using mapRemoteData with LimitCheckMapper.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.limitcheck

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.limitcheck.LimitCheckRequest
import com.dorvano.finance.gfbnpl.data.datasource.application.limitcheck.LimitCheckDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.application.limitcheck.LimitCheckMapper
import com.dorvano.finance.gfbnpl.domain.model.application.limitcheck.LimitCheckModel
import com.dorvano.finance.gfbnpl.domain.repository.application.limitcheck.LimitCheckRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LimitCheckRepositoryImpl @Inject constructor(
    private val remoteDataSource: LimitCheckDataSource
) : LimitCheckRepository {
    /**
     * The request reaches postLimitCheck unchanged; the map step only transforms emissions, so
     * their count and order match those of the data source's flow.
     */
    override fun checkLimit(request: LimitCheckRequest): Flow<GFData<LimitCheckModel>> =
        remoteDataSource.postLimitCheck(request).map { it.mapRemoteData(LimitCheckMapper) }
}
