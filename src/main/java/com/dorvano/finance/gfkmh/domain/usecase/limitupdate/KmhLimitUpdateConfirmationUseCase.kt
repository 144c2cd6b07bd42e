/*
 * Sends a chosen limit amount to the limit update repository for confirmation and returns the
 * repository's flow of wrapped confirmation view data, passing the IO-qualified dispatcher to the
 * base request use case.
 */
package com.dorvano.finance.gfkmh.domain.usecase.limitupdate

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.limitupdate.confirmation.KmhLimitUpdateConfirmationRequest
import com.dorvano.finance.gfkmh.domain.repository.limitupdate.KmhLimitUpdateRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhLimitUpdateConfirmationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhLimitUpdateRepository
) : BaseRequestUseCase<KmhLimitUpdateConfirmationUseCase.Params, GFAccountConfirmationViewData>(dispatcher) {

    /**
     * The limit defaults to null, so a Params built with no arguments sends a request whose
     * limitAmount is null, and nothing here checks its range or sign.
     */
    data class Params(
        val limit: Double? = null
    )

    /**
     * Copies req.limit into limitAmount and returns the repository flow unchanged, so every
     * emitted value comes straight from confirmLimitUpdate.
     */
    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> {
        return repository.confirmLimitUpdate(
            KmhLimitUpdateConfirmationRequest(
                limitAmount = req.limit
            )
        )
    }
}
