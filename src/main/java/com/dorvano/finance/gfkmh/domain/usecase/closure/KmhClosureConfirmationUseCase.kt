/*
 * Fetches account-confirmation view data for a closure by wrapping the account number in a
 * confirmation request and returning the repository's flow without mapping, so the repository
 * already yields UI component data.
 */
package com.dorvano.finance.gfkmh.domain.usecase.closure

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.closure.confirmation.KmhClosureConfirmationRequest
import com.dorvano.finance.gfkmh.domain.repository.closure.KmhClosureRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhClosureConfirmationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: KmhClosureRepository
) : BaseRequestUseCase<KmhClosureConfirmationUseCase.Params, GFAccountConfirmationViewData>(dispatcher) {

    /**
     * Builds a fresh request on each call and returns the flow as is, so this method adds no
     * retries, mapping or error handling of its own.
     */
    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> {
        return repository.confirmClosure(KmhClosureConfirmationRequest(req.accountNumber))
    }

    data class Params(val accountNumber: String? = null)
}
