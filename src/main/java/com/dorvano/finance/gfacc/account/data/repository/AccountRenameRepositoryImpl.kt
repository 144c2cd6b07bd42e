/*
 * Exposes the two account-rename calls to the domain layer without holding any state of its own.
 * Each call forwards its request to the injected AccountRenameDataSource and converts the
 * resulting flow with mapRemoteData and a mapper object. The two calls share nothing, so they can
 * be made in any order.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameInfoRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameUpdateRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountRenameDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.accountrename.AccountRenameInfoMapper
import com.dorvano.finance.gfacc.account.domain.mapper.successPage.AccountSuccessPageMapper
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.model.threedot.AccountRenameInfoModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountRenameRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountRenameRepositoryImpl @Inject constructor(private val remoteDataSource: AccountRenameDataSource) : AccountRenameRepository {

    /**
     * The map step runs lazily, once per value the data source emits, and only after a collector
     * subscribes to the returned flow.
     */
    override fun fetchRenameInfo(req: AccountRenameInfoRequest): Flow<GFData<AccountRenameInfoModel>> =
        remoteDataSource.postAccountRenameInfo(req).map { it.mapRemoteData(AccountRenameInfoMapper) }

    /**
     * The update result goes through AccountSuccessPageMapper, so its model is whatever that
     * success-page mapper builds rather than a rename-specific type.
     */
    override fun updateAccountName(req: AccountRenameUpdateRequest): Flow<GFData<AccountSuccessModel>> =
        remoteDataSource.postAccountRenameUpdate(req).map { it.mapRemoteData(AccountSuccessPageMapper) }

}
