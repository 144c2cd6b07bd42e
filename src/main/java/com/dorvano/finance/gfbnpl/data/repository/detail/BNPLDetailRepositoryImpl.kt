/*
 * Serves BNPL detail data by passing each request to the injected data source. Every value the
 * returned Flow emits is turned into a domain or view type through mapRemoteData. The two methods
 * share no state and need no set order.
 */
package com.dorvano.finance.gfbnpl.data.repository.detail

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailHeaderRequest
import com.dorvano.finance.gfbnpl.data.datasource.detail.BNPLDetailDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.detail.BNPLDetailHeaderMapper
import com.dorvano.finance.gfbnpl.domain.mapper.detail.BNPLDetailMapper
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLDetailModel
import com.dorvano.finance.gfbnpl.domain.repository.detail.BNPLDetailRepository
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BNPLDetailRepositoryImpl @Inject constructor(
    private val remoteDataSource: BNPLDetailDataSource
) : BNPLDetailRepository {

    override fun fetchDetailConstants(request: DetailConstantsRequest): Flow<GFData<BNPLDetailModel>> {
        // Constants come from postDetailTransactions. Each emission is converted with
        // BNPLDetailMapper into a BNPLDetailModel, only once a collector subscribes.
        return remoteDataSource.postDetailTransactions(request).map { remoteData ->
            remoteData.mapRemoteData(BNPLDetailMapper)
        }
    }

    override fun fetchDetailHeader(request: DetailHeaderRequest): Flow<GFData<DashboardProductViewData>> {
        // Unlike the constants call, the header result is mapped straight to
        // DashboardProductViewData, a components-layer view type, via BNPLDetailHeaderMapper.
        return remoteDataSource.postDetailHeader(request).map { remoteData ->
            remoteData.mapRemoteData(BNPLDetailHeaderMapper)
        }
    }
}
