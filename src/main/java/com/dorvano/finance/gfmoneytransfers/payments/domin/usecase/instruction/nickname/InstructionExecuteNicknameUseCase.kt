/*
 * Builds the request that executes an instruction nickname and returns the repository's flow of
 * wrapped success results. The caller's Params value is read through its id getter and placed in
 * the request's nickname field. The IO-qualified dispatcher is only handed to the base class.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.nickname

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.nickname.InstructionExecuteNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InstructionExecuteNicknameUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: InstructionRepository
) : BaseRequestUseCase<InstructionExecuteNicknameUseCase.Params, SuccessModel>(dispatcher) {
    /**
     * Nothing is mapped or caught here, so whatever the repository flow emits reaches the caller
     * unchanged.
     */
    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        return repository.executeInstructionNickname(
            InstructionExecuteNicknameRequest(nickname = req.id)
        )
    }

    /**
     * If the nickname is left at its default it stays null and goes into the request as null,
     * since nothing here checks it.
     */
    data class Params(private val nickname: String? = null) {
        val id get() = nickname
    }
}
