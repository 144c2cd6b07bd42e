/*
 * Starts a QR withdrawal transaction: Params fields are copied one to one into a
 * QRStartTransactionRequest and sent through AccountQRWithdrawalRepository.startQrTransaction, and
 * the flow of GFData-wrapped AccountSuccessModel is returned unchanged. It shares its repository
 * with QROverdraftCheckUseCase and QRSoftLoginCheckUseCase, but this code does not enforce any
 * order among them.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction.QRStartTransactionRequest
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountQRWithdrawalRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class QRStartTransactionUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountQRWithdrawalRepository: AccountQRWithdrawalRepository
) : BaseRequestUseCase<QRStartTransactionUseCase.Params, AccountSuccessModel>(dispatcher) {

    /**
     * Every field is nullable with a null default, the coordinates are strings, and amount is an
     * Int, matching QROverdraftCheckUseCase.Params.
     */
    data class Params(
        val accountId: String? = null,
        val amount: Int? = null,
        val qrCode: String? = null,
        val longitude: String? = null,
        val latitude: String? = null
    )

    /**
     * Nothing is validated here, so a null qrCode, amount or location goes into the request as
     * null.
     */
    override fun build(req: Params): Flow<GFData<AccountSuccessModel>> =
        accountQRWithdrawalRepository.startQrTransaction(
            QRStartTransactionRequest(
                accountId = req.accountId,
                amount = req.amount,
                qrCode = req.qrCode,
                longitude = req.longitude,
                latitude = req.latitude
            )
        )
}
