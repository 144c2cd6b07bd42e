/*
 * Fetches the detail of one instruction: build wraps the caller's instruction id in an
 * InstructionDetailRequest and returns the repository's flow of GFData-wrapped
 * InstructionDetailModel. The IO-qualified dispatcher is only handed on to BaseRequestUseCase
 * here.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.InstructionDetailRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDetailModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InstructionDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: InstructionRepository
) :
    BaseRequestUseCase<InstructionDetailUseCase.Params, InstructionDetailModel>(dispatcher) {
    /**
     * The id is passed through without any check, so a Params built with no argument sends a
     * request whose id is null.
     */
    override fun build(req: Params): Flow<GFData<InstructionDetailModel>> {
        return repository.getInstructionDetail(
            InstructionDetailRequest(req.id)
        )
    }

    data class Params(private val instructionId: String? = null) {
        val id get() = instructionId
    }
}
