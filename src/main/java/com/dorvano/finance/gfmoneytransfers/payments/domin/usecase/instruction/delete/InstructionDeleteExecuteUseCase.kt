/*
 * Carries out an instruction deletion by asking the repository to execute it and returning its
 * flow of GFData-wrapped InstructionDeleteExecuteModel; the IO-qualified dispatcher is passed on
 * to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.delete

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.InstructionDeleteExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteExecuteModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InstructionDeleteExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: InstructionRepository
) :
    BaseRequestUseCase<InstructionDeleteExecuteUseCase.Params, InstructionDeleteExecuteModel>(
        dispatcher
    ) {
    override fun build(req: Params): Flow<GFData<InstructionDeleteExecuteModel>> {
        // The request is built with its no-argument constructor, so nothing from req reaches the
        // repository call.
        return repository.executeInstructionDelete(InstructionDeleteExecuteRequest())
    }

    /**
     * Params has no fields and, unlike the other Params classes here, is not a data class.
     */
    class Params()
}
