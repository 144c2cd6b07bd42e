/*
 * Turns a caller's installment-payment parameters into a ConfirmInstallmentPaymentRequest and
 * hands it to LoanInstallmentRepository.confirmInstallmentPayment, returning that repository's
 * Flow of GFData-wrapped confirmation models as it comes. The dispatcher marked @IO is only
 * forwarded to BaseRequestUseCase, and the class holds no state besides the injected repository.
 */
package com.dorvano.finance.gfloans.domain.usecase.installment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.installment.ConfirmInstallmentPaymentRequest
import com.dorvano.finance.gfloans.domain.model.installment.LoanConfirmInstallmentPaymentModel
import com.dorvano.finance.gfloans.domain.repository.LoanInstallmentRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanConfirmInstallmentUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanDetailsRepository: LoanInstallmentRepository
) : BaseRequestUseCase<LoanConfirmInstallmentUseCase.Params, LoanConfirmInstallmentPaymentModel>(
    dispatcher
) {

    /**
     * Copies the four Params fields one-to-one into the request by name, with no checks, so any
     * null value is passed on to the repository as null.
     */
    override fun build(req: Params): Flow<GFData<LoanConfirmInstallmentPaymentModel>> {
        return this.loanDetailsRepository.confirmInstallmentPayment(
            request = ConfirmInstallmentPaymentRequest(
                creditOid = req.creditOid,
                accountNumber = req.accountNumber,
                installmentNumber = req.installmentNumber,
                fingerprint = req.fingerprint
            )
        )
    }

    /**
     * All four fields are nullable but have no defaults, so every caller must pass each one, even
     * if only as null.
     */
    data class Params(val creditOid: String?,
                      val accountNumber: String?,
                      val installmentNumber:String?,
                      val fingerprint:String?)
}
