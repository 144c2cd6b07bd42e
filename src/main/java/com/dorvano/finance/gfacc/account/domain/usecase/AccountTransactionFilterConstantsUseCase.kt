/*
 * Fetches the constants used to filter account transactions by forwarding the caller's request
 * object straight to the transactions repository. The request type is the data-layer request
 * itself, so callers build it and no mapping happens here. The dispatcher is only passed on to the
 * base use case.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants.AccountTransactionFilterConstantRequest
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterConstantsModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountTransactionsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountTransactionFilterConstantsUseCase @Inject constructor(
        @IO
        dispatcher: CoroutineDispatcher,
        private val transactionsRepository: AccountTransactionsRepository
): BaseRequestUseCase<AccountTransactionFilterConstantRequest, AccountFilterConstantsModel>(dispatcher) {

    /**
     * The repository's flow is returned as is, so whatever GFData states arrive are the
     * repository's own.
     */
    override fun build(req: AccountTransactionFilterConstantRequest): Flow<GFData<AccountFilterConstantsModel>> {
        return transactionsRepository.fetchFilterConstants(req)
    }
}
