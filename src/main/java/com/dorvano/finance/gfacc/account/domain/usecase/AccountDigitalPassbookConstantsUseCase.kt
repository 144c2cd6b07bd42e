/*
 * Fetches the digital passbook option result for one account. It wraps the caller's account number
 * in a DigitalOptionRequest and returns AccountPassbookRepository's flow of GFData holding a
 * nullable DigitalOptionResultModel.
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

class AccountDigitalPassbookConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val digitalPassbookOptionRepository: AccountPassbookRepository
) : BaseRequestUseCase<AccountDigitalPassbookConstantsUseCase.Params, DigitalOptionResultModel?>(dispatcher) {

    override fun build(req: Params): Flow<GFData<DigitalOptionResultModel?>> {
        return digitalPassbookOptionRepository.fetchDigitalOptionResult(
            DigitalOptionRequest(
                accountNumber = req.accountNumber
            )
        )
    }

    /**
     * accountNumber defaults to null and build forwards it as is, so an empty Params() still
     * reaches the repository, carrying a null account number in the request.
     */
    data class Params(
        val accountNumber: String? = null
    )
}
