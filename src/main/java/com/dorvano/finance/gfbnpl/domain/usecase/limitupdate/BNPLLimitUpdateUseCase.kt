/*
 * Completes a limit update by wrapping a client authorization id in BNPLLimitUpdateRequest and
 * returning the repository's flow of SuccessModel unchanged. It shares BNPLLimitUpdateRepository
 * with the confirmation and constants use cases, but nothing here enforces an order between them.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.limitupdate

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.update.BNPLLimitUpdateRequest
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.limitupdate.BNPLLimitUpdateRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLLimitUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLLimitUpdateRepository,
) : BaseRequestUseCase<BNPLLimitUpdateUseCase.Params, SuccessModel>(dispatcher) {

    /**
     * The id defaults to null and is forwarded without any check.
     */
    data class Params(
        val clientAuthorizationId: String? = null
    )

    override fun build(req: Params): Flow<GFData<SuccessModel>> =
        repository.updateLimit(
            request = BNPLLimitUpdateRequest(
                clientAuthorizationId = req.clientAuthorizationId
            )
        )
}
