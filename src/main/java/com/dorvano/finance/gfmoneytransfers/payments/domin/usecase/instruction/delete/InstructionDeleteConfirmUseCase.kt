/*
 * Confirms the deletion of an instruction by passing its id, inside an
 * InstructionDeleteConfirmRequest, to the repository and returning the resulting flow of
 * GFData-wrapped InstructionDeleteConfirmModel. Construction needs an IO-qualified dispatcher,
 * which goes straight to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.delete

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.InstructionDeleteConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InstructionDeleteConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: InstructionRepository
) :
    BaseRequestUseCase<InstructionDeleteConfirmUseCase.Params, InstructionDeleteConfirmModel>(
        dispatcher
    ) {
    override fun build(req: Params): Flow<GFData<InstructionDeleteConfirmModel>> {
        return repository.confirmInstructionDelete(InstructionDeleteConfirmRequest(instructionId = req.id))
    }

    /**
     * instructionId is private and read only through id; with the default, id is null and that
     * null reaches the request unchanged.
     */
    data class Params(private val instructionId: String? = null) {
        val id get() = instructionId
    }
}
