/*
 * Turns a fingerprint into a closure-confirmation request to the repository. `build` returns the
 * repository's Flow of `GFData<GFAccountConfirmationViewData>` without mapping it. The injected
 * dispatcher goes only to `BaseRequestUseCase`, which decides how the flow is run.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.closure

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.closure.confirmation.BNPLClosureConfirmationRequest
import com.dorvano.finance.gfbnpl.domain.repository.closure.BNPLClosureRepository
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLClosureConfirmationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLClosureRepository
): BaseRequestUseCase<BNPLClosureConfirmationUseCase.Params, GFAccountConfirmationViewData>(dispatcher = dispatcher){
    /**
     * No validation happens before the request is built, so a null `fingerPrint` (the `Params`
     * default) is placed into the confirmation request as null.
     */
    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> {
        return repository.confirmClosure(request = BNPLClosureConfirmationRequest(fingerPrint = req.fingerPrint))
    }

    data class Params(val fingerPrint: String? = null)
}
