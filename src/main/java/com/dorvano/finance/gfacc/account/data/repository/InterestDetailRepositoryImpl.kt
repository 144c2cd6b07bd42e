/*
 * Turns three interest requests into domain results by passing each to the injected data source
 * and running every emitted response through mapRemoteData with a domain mapper. The mapping is
 * applied per emission, only as the returned flow is collected, and the class keeps no state
 * beyond the data source.
 */
package com.dorvano.finance.gfacc.account.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail.InterestDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist.InterestLimitListRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.ratelist.InterestRateListRequest
import com.dorvano.finance.gfacc.account.data.datasource.InterestDetailDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation.InterestDetailResultMapper
import com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation.InterestLimitListMapper
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.InterestLimitListResultModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.repository.InterestDetailRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class InterestDetailRepositoryImpl @Inject constructor(
    private val remoteDataSource: InterestDetailDataSource
) : InterestDetailRepository {

    override fun fetchLimitList(req: InterestLimitListRequest): Flow<GFData<InterestLimitListResultModel>> {
        // Each GFData the data source emits is converted with InterestLimitListMapper, so the
        // returned flow emits as many items as the source does.
        return remoteDataSource.postInterestLimitListResult(req).map { it.mapRemoteData(InterestLimitListMapper) }
    }

    override fun fetchInterestDetail(req: InterestDetailRequest): Flow<GFData<InterestDetailResultModel>> {
        // InterestDetailResultMapper is used here, so the result is the detail model rather than
        // the limit-list model.
        return remoteDataSource.postInterestDetailResult(req).map { it.mapRemoteData(InterestDetailResultMapper) }
    }


    override fun fetchRateList(req: InterestRateListRequest): Flow<GFData<InterestLimitListResultModel>> {
        // Rate-list responses go through InterestLimitListMapper and come back as
        // InterestLimitListResultModel, as in fetchLimitList, so a change to that mapper affects
        // both methods.
        return remoteDataSource.postInterestRateListResult(req).map { it.mapRemoteData(InterestLimitListMapper) }

    }

}
