/*
 * Delegates the execute step of cancelling instructions to InstructionsRepository.execute and adds
 * no logic of its own. The IO-qualified dispatcher goes straight to BaseRequestUseCase. The
 * repository is read only in build.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.InstructionsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Takes no input, since the request type is Unit. Callers get GFData holding the repository's
 * SuccessModel.
 */
class InstructionsExecuteCancelUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: InstructionsRepository
) : BaseRequestUseCase<Unit, SuccessModel>(dispatcher) {

    /**
     * req is never read. Each build call invokes execute again, and this class keeps no result
     * between calls.
     */
    override fun build(req: Unit): Flow<GFData<SuccessModel>> {
        return repository.execute()
    }
}
