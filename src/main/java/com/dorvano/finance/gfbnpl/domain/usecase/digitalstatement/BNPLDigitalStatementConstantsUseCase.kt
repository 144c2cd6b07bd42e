/*
 * Fetches the digital statement model. The request type is Unit, so build ignores its argument,
 * builds no request object and returns repository.fetchDigitalStatement() unchanged.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.digitalstatement

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.digitalstatement.BNPLDigitalStatementModel
import com.dorvano.finance.gfbnpl.domain.repository.digitalstatement.BNPLDigitalStatementRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLDigitalStatementConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLDigitalStatementRepository,
) : BaseRequestUseCase<Unit, BNPLDigitalStatementModel>(dispatcher) {

    /**
     * req is always Unit and carries nothing, because the repository call takes no parameters.
     */
    override fun build(req: Unit): Flow<GFData<BNPLDigitalStatementModel>> {
        return repository.fetchDigitalStatement()
    }
}
