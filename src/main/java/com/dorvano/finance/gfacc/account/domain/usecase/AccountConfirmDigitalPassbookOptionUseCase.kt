/*
 * Fetches the digital passbook option detail for one account from AccountPassbookRepository. build
 * wraps the account number in a DigitalOptionRequest and returns the repository's flow of
 * DigitalOptionResultModel in GFData, while the dispatcher is only handed to BaseRequestUseCase.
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

class AccountConfirmDigitalPassbookOptionUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val digitalPassbookOptionRepository: AccountPassbookRepository
) : BaseRequestUseCase<AccountConfirmDigitalPassbookOptionUseCase.Params, DigitalOptionResultModel>(dispatcher) {

    /**
     * The only repository call made is fetchDigitalOptionDetail, and its flow is returned without
     * change. A null accountNumber goes into the request as null.
     */
    override fun build(req: Params): Flow<GFData<DigitalOptionResultModel>> {
        return digitalPassbookOptionRepository.fetchDigitalOptionDetail(
            DigitalOptionRequest(req.accountNumber)
        )
    }

    data class Params(
        val accountNumber: String? = null
    )
}
