/*
 * Sends a SWIFT transfer confirmation: Params from the caller are copied into a
 * SwiftConfirmRequest and handed to SwiftRepository.confirm, whose Flow of GFData<ConfirmModel> is
 * returned as is. The IO-qualified dispatcher is only passed up to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SwiftConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SwiftRepository
) : BaseRequestUseCase<SwiftConfirmUseCase.Params, ConfirmModel>(dispatcher) {

    /**
     * Builds a new request on each call from nine Params fields under the same names; no defaults
     * are filled in and nothing is validated before the repository is called.
     */
    override fun build(req: Params): Flow<GFData<ConfirmModel>> = repository.confirm(
        SwiftConfirmRequest(
            senderAccountId = req.senderAccountId,
            selectedPaymentTypeId = req.selectedPaymentTypeId,
            selectedPaymentSubTypeId = req.selectedPaymentSubTypeId,
            explanation = req.explanation,
            selectedFeeAccountId = req.selectedFeeAccountId,
            selectedIntermediaryBankChooseId = req.selectedIntermediaryBankChooseId,
            amount = req.amount,
            fingerprint = req.fingerprint,
            kmhToggleStatus = req.kmhToggleStatus
        )
    )

    /**
     * All fields are optional with null defaults except isMessageBoxShowed, which defaults to
     * false; kmhToggleStatus is a nullable Boolean, so an unset toggle stays distinct from false.
     */
    data class Params(
        val senderAccountId: String? = null,
        val selectedPaymentTypeId: String? = null,
        val selectedPaymentSubTypeId: String? = null,
        val explanation: String? = null,
        val selectedFeeAccountId: String? = null,
        val selectedIntermediaryBankChooseId: String? = null,
        val amount: Double? = null,
        val fingerprint: String? = null,
        val isMessageBoxShowed: Boolean = false,
        val kmhToggleStatus: Boolean? = null
    )
}
