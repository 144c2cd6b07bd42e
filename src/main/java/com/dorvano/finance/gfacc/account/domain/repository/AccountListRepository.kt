/*
 * Declares two dashboard operations, each taking its own request model and returning a Flow of
 * GFData.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountConstraintDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountDashboardRequest
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.AccountDashboardModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface AccountListRepository {

    /**
     * The Unit result means collectors get no value back, only the GFData wrapper itself.
     */
    fun fetchConstraintDetail(request: AccountConstraintDetailRequest): Flow<GFData<Unit>>

    fun fetchAccountDashboard(request: AccountDashboardRequest): Flow<GFData<AccountDashboardModel>>

}
