/*
 * Fetches the limit-update constants: build ignores its Unit argument and returns the repository
 * flow directly, so every call asks the repository in the same way.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.limitupdate

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.limitupdate.BNPLLimitUpdateConstantsModel
import com.dorvano.finance.gfbnpl.domain.repository.limitupdate.BNPLLimitUpdateRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLLimitUpdateConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLLimitUpdateRepository
) : BaseRequestUseCase<Unit, BNPLLimitUpdateConstantsModel>(dispatcher) {

    /**
     * Unit is the request type because no input shapes this call. The dispatcher given to the
     * constructor goes only to BaseRequestUseCase.
     */
    override fun build(req: Unit): Flow<GFData<BNPLLimitUpdateConstantsModel>> =
        repository.fetchLimitUpdateConstants()
}
