/*
 * Loads the instructions list through InstructionsRepository.list with no request data, since the
 * request type is Unit. The IO-qualified dispatcher goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsListModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.InstructionsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InstructionsListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: InstructionsRepository
) : BaseRequestUseCase<Unit, InstructionsListModel>(dispatcher) {

    /**
     * req is unused. Every build call invokes list again, and no result is kept in this class.
     */
    override fun build(req: Unit): Flow<GFData<InstructionsListModel>> {
        // The repository's list is passed on as it is.
        return repository.list()
    }
}
