/*
 * Adapts two remote account calls into domain results. Dashboard responses are mapped into
 * AccountDashboardModel. Constraint detail responses carry no data, but their message boxes are
 * kept. Each method returns the data source's flow, and each response is converted as it is
 * emitted.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountConstraintDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountDashboardRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountListDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AccountListMapper
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.AccountDashboardModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountListRepository
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountListRepositoryImpl @Inject constructor(private val remoteDataSource: AccountListDataSource) : AccountListRepository {

    override fun fetchAccountDashboard(request: AccountDashboardRequest): Flow<GFData<AccountDashboardModel>> {
        return remoteDataSource.postAccountList(request).map {
            it.mapRemoteData(AccountListMapper)
        }
    }

    /**
     * The result has no payload, so callers learn the outcome only from the message boxes attached
     * to the GFData.
     */
    override fun fetchConstraintDetail(request: AccountConstraintDetailRequest):  Flow<GFData<Unit>> {
        return remoteDataSource.postAccountConstraintDetail(request).map { response ->
            val messageBoxes = response.messageBoxes?.map { el -> MessageBoxMapper.map(el) }
            // A null messageBoxes list stays null instead of becoming empty. A response with two
            // boxes gives two mapped boxes in the same order.
            GFData(Unit, messageBoxes)
        }
    }
}
