/*
 * Supplies dashboard info to the domain layer by taking the remote data source's flow and
 * converting each emitted value with GetirMoneyDashboardInfoResponseMapper through mapRemoteData.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.datasource.GetirMoneyDashboardDataSource
import com.dorvano.finance.gfcards.domain.mapper.getirMoneyDashboard.GetirMoneyDashboardInfoResponseMapper
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyDashboardInfoModel
import com.dorvano.finance.gfcards.domain.repository.GetirMoneyDashboardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Keeps no state of its own; its only work is delegating to the injected remote data source.
 */
class GetirMoneyDashboardRespositoryImpl @Inject constructor(private val remoteDataSource: GetirMoneyDashboardDataSource) :
    GetirMoneyDashboardRepository {
    /**
     * The source call runs when this method is invoked, but each emission is mapped only as the
     * flow is collected, in the order emitted.
     */
    override fun getDashboardInfo(): Flow<GFData<GetirMoneyDashboardInfoModel>> = remoteDataSource.getirMoneyInfo().map { remoteData -> remoteData.mapRemoteData(GetirMoneyDashboardInfoResponseMapper) }
}
