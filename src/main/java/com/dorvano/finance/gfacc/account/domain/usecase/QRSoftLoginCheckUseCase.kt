/*
 * Takes no input and returns the Unit flow from AccountQRWithdrawalRepository.prepareQrWithdrawal,
 * wrapped as a BaseRequestUseCase with the IO-qualified dispatcher.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.domain.repository.AccountQRWithdrawalRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class QRSoftLoginCheckUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountQRWithdrawalRepository: AccountQRWithdrawalRepository
) : BaseRequestUseCase<Unit, Unit>(dispatcher) {

    /**
     * The req argument carries nothing and is never read, and success or failure shows only in the
     * GFData state.
     */
    override fun build(req: Unit): Flow<GFData<Unit>> =
        accountQRWithdrawalRepository.prepareQrWithdrawal()
}
