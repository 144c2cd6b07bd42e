/*
 * Requests a filtered list of account transactions by passing the caller-built filter request
 * unchanged to the transactions repository and returning its flow. It yields the same list model
 * type as the unfiltered list use case.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list.AccountTransactionFilterListRequest
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountTransactionsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountTransactionFilterListUseCase @Inject constructor(
        @IO
        dispatcher: CoroutineDispatcher,
        private val transactionsRepository: AccountTransactionsRepository
) : BaseRequestUseCase<AccountTransactionFilterListRequest, AccountTransactionsListModel>(dispatcher) {

    /**
     * Nothing here validates the filter or fills in defaults, so an empty or partial filter
     * reaches the repository as given.
     */
    override fun build(req: AccountTransactionFilterListRequest): Flow<GFData<AccountTransactionsListModel>> {
        return transactionsRepository.fetchFilteredTransactions(req)
    }
}
