/*
 * Between-accounts transfer calls, each returning a Flow that emits GFData-wrapped results, so
 * callers must collect the Flow to get an outcome instead of receiving a value directly.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.betweenaccounts.BetweenAccountsInitModel
import kotlinx.coroutines.flow.Flow

interface BetweenAccountsRepository {
    fun confirm(request: BetweenAccountsConfirmRequest): Flow<GFData<ConfirmModel>>
    fun init(request: BetweenAccountsInitRequest): Flow<GFData<BetweenAccountsInitModel>>
    /**
     * Unlike confirm and init, this takes no request, so nothing from the caller reaches this step
     * through its parameters.
     */
    fun execute(): Flow<GFData<SuccessModel>>
}
