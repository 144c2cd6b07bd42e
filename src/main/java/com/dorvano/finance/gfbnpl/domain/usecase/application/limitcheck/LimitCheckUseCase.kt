/*
 * Turns optional action and flow types into a LimitCheckRequest and returns the repository's limit
 * check as a Flow of GFData-wrapped LimitCheckModel. Params is the input, and build copies it
 * field by field with no logic of its own.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.limitcheck

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.limitcheck.LimitCheckRequest
import com.dorvano.finance.gfbnpl.domain.model.application.limitcheck.LimitCheckModel
import com.dorvano.finance.gfbnpl.domain.repository.application.limitcheck.LimitCheckRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LimitCheckUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher, private val repository: LimitCheckRepository
) : BaseRequestUseCase<LimitCheckUseCase.Params, LimitCheckModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<LimitCheckModel>> {
        // Arguments are positional, actionType then flowType, so they must stay in
        // LimitCheckRequest's constructor order.
        return repository.checkLimit(
            LimitCheckRequest(
                req.actionType,
                req.flowType
            )
        )
    }

    /**
     * Both fields default to null, so Params() sends a request with neither value set.
     */
    data class Params(
        val actionType: String? = null, val flowType: String? = null
    )
}
