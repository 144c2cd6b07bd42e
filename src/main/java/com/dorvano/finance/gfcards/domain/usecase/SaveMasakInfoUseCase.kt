/*
 * Wraps the cash advance repository's saveMasak call as a request use case: build takes a
 * SaveMasakRequest and returns the repository's Flow of GFData-wrapped SaveMasakModel unchanged.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakRequest
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The IO-qualified dispatcher is not kept in a field here; it is only passed up to
 * BaseRequestUseCase.
 */
class SaveMasakInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cashAdvanceRepository: CashAdvanceRepository,
) : BaseRequestUseCase<SaveMasakRequest, SaveMasakModel>(dispatcher) {
    override fun build(req: SaveMasakRequest): Flow<GFData<SaveMasakModel>> =
        cashAdvanceRepository.saveMasak(req)
}
