/*
 * Loads the unfiltered list of account transactions. The caller's request goes to the transactions
 * repository, and the resulting flow of wrapped list models is returned unchanged. The
 * IO-qualified dispatcher goes only to the base use case constructor.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list.AccountTransactionsListRequest
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountTransactionsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountTransactionsListUseCase @Inject constructor(
        @IO
        dispatcher: CoroutineDispatcher,
        private val transactionsRepository: AccountTransactionsRepository
) : BaseRequestUseCase<AccountTransactionsListRequest, AccountTransactionsListModel>(dispatcher) {

    /**
     * This has the same shape as the filtered variant, but it calls fetchTransactionsList instead
     * of fetchFilteredTransactions.
     */
    override fun build(req: AccountTransactionsListRequest): Flow<GFData<AccountTransactionsListModel>> {
        return transactionsRepository.fetchTransactionsList(req)
    }
}
