/*
 * Wraps the repository's account-closing call as a request use case. `build` copies the client
 * authorization id from `Params` into a `BNPLClosureCloseRequest` and returns the repository's
 * Flow of `GFData<SuccessModel>` as is. The injected dispatcher is only handed to
 * `BaseRequestUseCase`, so how and where the flow runs is decided there.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.closure

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.closure.close.BNPLClosureCloseRequest
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.closure.BNPLClosureRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLClosureCloseUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLClosureRepository
): BaseRequestUseCase<BNPLClosureCloseUseCase.Params, SuccessModel>(dispatcher = dispatcher){
    /**
     * Nothing is checked here, so a null `clientAuthorizationId` (the `Params` default) goes into
     * the request unchanged.
     */
    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        return repository.closeAccount(request = BNPLClosureCloseRequest(clientAuthorizationId = req.clientAuthorizationId))
    }

    data class Params(val clientAuthorizationId: String? = null)
}
