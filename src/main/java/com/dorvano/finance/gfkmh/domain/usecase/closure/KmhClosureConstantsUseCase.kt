/*
 * Loads closure constants for an account by wrapping its number in a constants request and
 * returning the repository's flow of wrapped models unchanged; it shares KmhClosureRepository with
 * the close and confirmation use cases.
 */
package com.dorvano.finance.gfkmh.domain.usecase.closure

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.closure.constants.KmhClosureConstantsRequest
import com.dorvano.finance.gfkmh.domain.model.closure.KmhClosureConstantsModel
import com.dorvano.finance.gfkmh.domain.repository.closure.KmhClosureRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhClosureConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: KmhClosureRepository
) : BaseRequestUseCase<KmhClosureConstantsUseCase.Params, KmhClosureConstantsModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<KmhClosureConstantsModel>> {
        return repository.getClosureConstants(KmhClosureConstantsRequest(req.accountNumber))
    }

    /**
     * A null account number, the default, is forwarded into the request unchecked.
     */
    data class Params(val accountNumber: String? = null)
}
