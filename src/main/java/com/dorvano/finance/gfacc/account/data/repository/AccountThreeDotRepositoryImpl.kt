/*
 * Supplies the three-dot menu for an account by mapping the injected AccountThreeDotDataSource
 * flow into GFData of AccountThreeDotViewData. That type comes from the shared components package,
 * so callers receive view data rather than a domain model.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.threedot.ThreeDotMenuRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountThreeDotDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.threedot.AccountThreeDotMenuMapper
import com.dorvano.finance.gfacc.account.domain.repository.AccountThreeDotRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotViewData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountThreeDotRepositoryImpl @Inject constructor(private val remoteDataSource: AccountThreeDotDataSource) :
    AccountThreeDotRepository {

    /**
     * mapRemoteData with AccountThreeDotMenuMapper is applied lazily to each value that
     * postAccountThreeDotMenu emits once the flow is collected.
     */
    override fun fetchThreeDotMenu(request: ThreeDotMenuRequest): Flow<GFData<AccountThreeDotViewData>> =
        remoteDataSource.postAccountThreeDotMenu(request).map { it.mapRemoteData(AccountThreeDotMenuMapper) }

}
