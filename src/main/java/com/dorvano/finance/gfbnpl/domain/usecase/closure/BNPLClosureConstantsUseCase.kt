/*
 * Fetches closure constants for one account. `build` wraps `Params.accountNumber` in a
 * `BNPLClosureConstantsRequest` and hands back the repository's Flow of
 * `GFData<BNPLClosureConstantsModel>` without change. Scheduling is left to `BaseRequestUseCase`,
 * which receives the injected dispatcher.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.closure

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.closure.constants.BNPLClosureConstantsRequest
import com.dorvano.finance.gfbnpl.domain.model.closure.BNPLClosureConstantsModel
import com.dorvano.finance.gfbnpl.domain.repository.closure.BNPLClosureRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLClosureConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLClosureRepository
): BaseRequestUseCase<BNPLClosureConstantsUseCase.Params, BNPLClosureConstantsModel>(dispatcher = dispatcher){
    override fun build(req: Params): Flow<GFData<BNPLClosureConstantsModel>> {
        return repository.fetchClosureConstants(request = BNPLClosureConstantsRequest(accountNumber = req.accountNumber))
    }

    /**
     * `accountNumber` defaults to null, so `Params()` yields a request with no account number, and
     * nothing in this use case rejects it.
     */
    data class Params(val accountNumber: String? = null)
}
