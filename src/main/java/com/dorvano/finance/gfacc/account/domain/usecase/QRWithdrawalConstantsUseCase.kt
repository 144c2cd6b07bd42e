/*
 * Fetches the QR withdrawal constants for an account. It wraps an optional account number in a
 * QRWithdrawalConstantsRequest and hands it to AccountQRWithdrawalRepository. The IO-qualified
 * dispatcher goes to BaseRequestUseCase, and build only returns the repository's flow without
 * doing any request work itself.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants.QRWithdrawalConstantsRequest
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.QRWithdrawalConstantsModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountQRWithdrawalRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class QRWithdrawalConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: AccountQRWithdrawalRepository
) :
    BaseRequestUseCase<QRWithdrawalConstantsUseCase.Params, QRWithdrawalConstantsModel>(dispatcher) {

    /**
     * The account number defaults to null and is never checked here, so Params() with no argument
     * yields a request that carries null.
     */
    data class Params(private val accountNumber: String? = null) {
        fun getAccountNumberValue() = accountNumber
    }

    override fun build(req: Params): Flow<GFData<QRWithdrawalConstantsModel>> {
        return repository.fetchQrWithdrawalConstants(
            QRWithdrawalConstantsRequest(
                req.getAccountNumberValue()
            )
        )
    }
}
