/*
 * Turns a request for one account transaction's details into a repository call and returns that
 * call's flow of wrapped detail results. The IO dispatcher goes to BaseRequestUseCase, and build
 * copies the three Params fields one-to-one into an AccountTransactionDetailRequest.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.detail.AccountTransactionDetailRequest
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionDetailModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountTransactionsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountTransactionDetailUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val transactionsRepository: AccountTransactionsRepository
) : BaseRequestUseCase<AccountTransactionDetailUseCase.Params, AccountTransactionDetailModel>(dispatcher) {

    /**
     * Every field defaults to null, so callers may leave any out; nulls pass unchanged into the
     * request, with no checks here.
     */
    data class Params(
            val accountNumber: String? = null,
            val transactionId: String? = null,
            val date: String? = null
    )

    override fun build(req: Params): Flow<GFData<AccountTransactionDetailModel>> {
        /**
         * The repository flow is returned as is, with no mapping.
         */
        return transactionsRepository.fetchTransactionDetail(
                AccountTransactionDetailRequest(accountNumber = req.accountNumber, transactionId = req.transactionId, date = req.date)
        )
    }
}
