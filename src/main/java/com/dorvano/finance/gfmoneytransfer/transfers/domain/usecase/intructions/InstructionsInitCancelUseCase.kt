/*
 * Wraps InstructionsRepository.initCancel as a use case that needs no request data. The
 * IO-qualified dispatcher is handed unchanged to BaseRequestUseCase, and build is the only member
 * that reads the repository.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsInitCancelModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.InstructionsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InstructionsInitCancelUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: InstructionsRepository
) : BaseRequestUseCase<Unit, InstructionsInitCancelModel>(dispatcher) {

    /**
     * The repository's InstructionsInitCancelModel is passed through as is.
     */
    override fun build(req: Unit): Flow<GFData<InstructionsInitCancelModel>> {
        // Each build call invokes initCancel again. This class caches nothing and adds no mapping
        // or error handling, so any failure comes only from the repository or the base class.
        return repository.initCancel()
    }
}
