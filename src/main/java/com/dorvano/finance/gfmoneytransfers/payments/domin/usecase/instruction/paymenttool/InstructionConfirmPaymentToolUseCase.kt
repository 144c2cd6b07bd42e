/*
 * Maps a payment-tool confirmation for an instruction onto one repository call. The caller fills
 * Params, and build copies its four fields by name into an InstructionConfirmPaymentToolRequest.
 * It then returns the repository's Flow of GFData-wrapped ConfirmModel without mapping it. The
 * IO-qualified dispatcher is only handed to BaseRequestUseCase, and build does no threading or
 * validation of its own.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.paymenttool

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool.InstructionConfirmPaymentToolRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class InstructionConfirmPaymentToolUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: InstructionRepository
) : BaseRequestUseCase<InstructionConfirmPaymentToolUseCase.Params, ConfirmModel>(dispatcher) {

    /**
     * Every field defaults to null, so Params() is accepted and yields a request whose four fields
     * are all null; build does not reject that.
     */
    data class Params(
        val selectedAccountUniqueId: String? = null,
        val selectedCardUniqueId: String? = null,
        val fingerprint: String? = null,
        val kmhToggleStatus: Boolean? = null,
    )

    override fun build(req: Params): Flow<GFData<ConfirmModel>> {
        return repository.confirmInstructionPaymentTool(
            InstructionConfirmPaymentToolRequest(
                selectedAccountUniqueId = req.selectedAccountUniqueId,
                selectedCardUniqueId = req.selectedCardUniqueId,
                fingerprint = req.fingerprint,
                kmhToggleStatus = req.kmhToggleStatus,
            )
        )
    }

}
