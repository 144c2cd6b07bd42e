/*
 * Wraps an account number in a digital-option request for the passbook repository and returns its
 * flow of digital-option results. Callers pass only the account number, and the data-layer request
 * is built inside this use case.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.passbook.digitaloption.DigitalOptionRequest
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountPassbookRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountUpdateDigitalPassbookOptionUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val digitalPassbookOptionRepository: AccountPassbookRepository
) : BaseRequestUseCase<AccountUpdateDigitalPassbookOptionUseCase.Params, DigitalOptionResultModel>(dispatcher) {

    /**
     * accountNumber defaults to null and is not checked before the request is built.
     */
    data class Params(
            val accountNumber: String? = null
    )

    override fun build(req: Params): Flow<GFData<DigitalOptionResultModel>> {
        /**
         * The repository call made is fetchDigitalOptionSummary, with the account number passed as
         * the request's first positional argument.
         */
        return digitalPassbookOptionRepository.fetchDigitalOptionSummary(DigitalOptionRequest(req.accountNumber))
    }
}
