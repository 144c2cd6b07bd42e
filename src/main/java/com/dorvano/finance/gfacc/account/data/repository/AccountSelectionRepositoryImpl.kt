/*
 * Turns the account-selection flow from the injected AccountSelectionDataSource into a flow of
 * GFData holding AccountSelectionModel, keeping no state between calls.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountselection.AccountSelectionRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountSelectionDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.accountselection.AccountSelectionMapper
import com.dorvano.finance.gfacc.account.domain.model.accountselection.AccountSelectionModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountSelectionRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountSelectionRepositoryImpl @Inject constructor(private val remoteDataSource: AccountSelectionDataSource) :
    AccountSelectionRepository {

    /**
     * Each emission of postAccountSelection is passed through mapRemoteData with
     * AccountSelectionMapper, and the request object is forwarded unchanged. Nothing is mapped
     * until the returned flow is collected.
     */
    override fun fetchAccountSelection(req: AccountSelectionRequest): Flow<GFData<AccountSelectionModel>> =
        remoteDataSource.postAccountSelection(req).map { it.mapRemoteData(AccountSelectionMapper) }

}
