/*
 * Sends a limit-update confirmation to the limit-update repository. The caller's Params are copied
 * into a BNPLLimitUpdateConfirmationRequest, and the repository's Flow of wrapped confirmation
 * view data is returned unchanged.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.limitupdate

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.confirmation.BNPLLimitUpdateConfirmationRequest
import com.dorvano.finance.gfbnpl.domain.repository.limitupdate.BNPLLimitUpdateRepository
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLLimitUpdateConfirmationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLLimitUpdateRepository
) : BaseRequestUseCase<BNPLLimitUpdateConfirmationUseCase.Params, GFAccountConfirmationViewData>(
    dispatcher
) {
    /**
     * Both fields default to null and are passed on without checks, so a missing limit or
     * fingerprint reaches the request as null.
     */
    data class Params(
        val limit: Double? = null,
        val fingerPrint: String? = null,
    )

    /**
     * limit is sent under the request's limitAmount name, and no mapping is applied to the
     * returned flow.
     */
    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> =
        repository.confirmLimitUpdate(
            request = BNPLLimitUpdateConfirmationRequest(
                limitAmount = req.limit,
                fingerPrint = req.fingerPrint
            )
        )
}
