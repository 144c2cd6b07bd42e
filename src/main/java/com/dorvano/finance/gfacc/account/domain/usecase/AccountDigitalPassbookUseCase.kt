/*
 * Requests a digital passbook for an account and a date range. build copies the account number,
 * begin date and end date from Params into a DigitalPassbookRequest and returns the repository's
 * flow, whose payload is a nullable String rather than a model.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.passbook.digital.DigitalPassbookRequest
import com.dorvano.finance.gfacc.account.domain.repository.AccountPassbookRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountDigitalPassbookUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val pickersRepository: AccountPassbookRepository
) : BaseRequestUseCase<AccountDigitalPassbookUseCase.Params, String?>(dispatcher) {

    override fun build(req: Params): Flow<GFData<String?>> {
        return pickersRepository.fetchDigitalPassbook(
            DigitalPassbookRequest(
                accountNumber = req.accountNumber,
                beginDate = req.beginDate,
                endDate = req.endDate
            )
        )
    }

    /**
     * The dates are plain strings passed through unparsed and unchecked, so their format and order
     * are whatever the caller supplies; all three fields default to null.
     */
    data class Params(
        val accountNumber: String? = null,
        val beginDate: String? = null,
        val endDate: String? = null
    )
}
