/*
 * Runs an overdraft check for a QR withdrawal by turning Params into a QROverdraftCheckRequest and
 * returning the flow from AccountQRWithdrawalRepository.checkQrOverdraft. The result type is Unit,
 * so callers learn the outcome only from the GFData state, not from a payload.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.QROverdraftCheckRequest
import com.dorvano.finance.gfacc.account.domain.repository.AccountQRWithdrawalRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class QROverdraftCheckUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountQRWithdrawalRepository: AccountQRWithdrawalRepository
) : BaseRequestUseCase<QROverdraftCheckUseCase.Params, Unit>(dispatcher) {

    /**
     * Both fields are nullable and default to null, and they are copied as is, so a missing
     * account id or amount reaches the request unchecked.
     */
    data class Params(
        val accountId: String? = null,
        val amount: Int? = null
    )

    override fun build(req: Params): Flow<GFData<Unit>> =
        accountQRWithdrawalRepository.checkQrOverdraft(
            QROverdraftCheckRequest(
                accountId = req.accountId,
                amount = req.amount
            )
        )
}
