/*
 * Adapts a data source for transfers between accounts to the domain repository interface. Each of
 * its three methods forwards to the data source method of the same name and converts every value
 * the returned flow emits, using mapRemoteData with a mapper chosen for that call.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.BetweenAccountsDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.betweenaccounts.BetweenAccountsConfirmMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.betweenaccounts.BetweenAccountsInitMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.betweenaccounts.BetweenAccountsInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.BetweenAccountsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The injected data source is the only state. Internal visibility lets other code in the same
 * module reach it.
 */
class BetweenAccountsRepositoryImpl @Inject constructor(internal val dataSource: BetweenAccountsDataSource) : BetweenAccountsRepository {

    /**
     * The data source is called as soon as confirm is. The mapping with
     * BetweenAccountsConfirmMapper runs once per emitted value, and only when the caller collects
     * the flow.
     */
    override fun confirm(request: BetweenAccountsConfirmRequest): Flow<GFData<ConfirmModel>> = dataSource.confirm(request).map { remoteData ->
        remoteData.mapRemoteData(BetweenAccountsConfirmMapper)
    }

    override fun init(request: BetweenAccountsInitRequest): Flow<GFData<BetweenAccountsInitModel>> = dataSource.init(request).map { remoteData ->
        remoteData.mapRemoteData(BetweenAccountsInitMapper)
    }

    /**
     * Unlike confirm and init, execute passes no request to the data source. It converts each
     * value into a SuccessModel with SuccessMapper.
     */
    override fun execute(): Flow<GFData<SuccessModel>> = dataSource.execute().map { remoteData ->
        remoteData.mapRemoteData(SuccessMapper)
    }
}
