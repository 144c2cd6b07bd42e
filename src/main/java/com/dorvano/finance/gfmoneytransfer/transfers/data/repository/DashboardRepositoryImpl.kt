/*
 * Exposes the dashboard's initial data to the domain layer by forwarding to the injected data
 * source and converting each emitted value with mapRemoteData and DashboardInitMapper.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.DashboardDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.dashboard.DashboardInitMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.dashboard.DashboardInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.DashboardRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DashboardRepositoryImpl @Inject constructor(internal val dataSource: DashboardDataSource) : DashboardRepository {

    /**
     * Takes no arguments. Nothing is mapped until the returned flow is collected, and each
     * emission is then mapped on its own, in order.
     */
    override fun init(): Flow<GFData<DashboardInitModel>> = dataSource.init().map { remoteData ->
        remoteData.mapRemoteData(DashboardInitMapper)
    }
}
