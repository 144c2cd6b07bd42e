/*
 * Requests payment-tool init data for one instruction from
 * InstructionRepository.initInstructionPaymentTool, expecting an InstructionInitPaymentToolModel
 * back. Params carries only the instructionId, which build copies into an
 * InstructionInitPaymentToolRequest. The returned Flow of GFData comes straight from the
 * repository, and the IO-qualified dispatcher is only given to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.paymenttool

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool.InstructionInitPaymentToolRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitPaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class InstructionInitPaymentToolUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: InstructionRepository
) : BaseRequestUseCase<InstructionInitPaymentToolUseCase.Params, InstructionInitPaymentToolModel>(dispatcher) {

    data class Params(
        val instructionId: String? = null
    )

    /**
     * build adds no caching or result mapping, and a null instructionId, which is the default, is
     * passed through untouched.
     */
    override fun build(req: Params): Flow<GFData<InstructionInitPaymentToolModel>> {
        return repository.initInstructionPaymentTool(
            InstructionInitPaymentToolRequest(
                instructionId = req.instructionId,
            )
        )
    }

}
