/*
 * Starts the nickname flow for one instruction and returns the repository's flow of wrapped init
 * models. The id read through Params' id getter becomes the request's instructionId. The
 * dispatcher is only passed to the base class, and the flow is returned without mapping.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.nickname

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.nickname.InstructionInitNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitNicknameModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InstructionInitNicknameUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: InstructionRepository
) :
    BaseRequestUseCase<InstructionInitNicknameUseCase.Params, InstructionInitNicknameModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<InstructionInitNicknameModel>> {
        return repository.initInstructionNickname(
            InstructionInitNicknameRequest(
                instructionId = req.id
            )
        )
    }

    /**
     * With no argument the instruction id stays null and reaches the request as null, because
     * nothing here validates it.
     */
    data class Params(private val instructionId: String? = null) {
        val id get() = instructionId
    }
}
