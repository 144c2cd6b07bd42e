/*
 * Forwards an execute step for an instruction's payment tool. build wraps the single
 * clientAuthorizationId from Params in an InstructionExecutePaymentToolRequest and returns the
 * repository's Flow of GFData-wrapped SuccessModel as is. The IO-qualified dispatcher is passed
 * straight to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.paymenttool

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool.InstructionExecutePaymentToolRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class InstructionExecutePaymentToolUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: InstructionRepository
) : BaseRequestUseCase<InstructionExecutePaymentToolUseCase.Params, SuccessModel>(dispatcher) {

    data class Params(
        val clientAuthorizationId: String? = null
    )

    /**
     * build never checks clientAuthorizationId, so a null or empty value reaches the repository
     * unchanged, and a fresh request object is made on every call.
     */
    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        return repository.executeInstructionPaymentTool(
            InstructionExecutePaymentToolRequest(
                clientAuthorizationId = req.clientAuthorizationId,
            )
        )
    }

}
