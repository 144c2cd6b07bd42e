/*
 * Wraps the card check as a request use case. The injected dispatcher is handed to
 * BaseRequestUseCase, and build turns Params into a CardCheckRequest and returns the repository's
 * Flow unchanged.
 */
package com.dorvano.finance.gfcommon.common.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.request.CardCheckRequest
import com.dorvano.finance.gfcommon.common.domain.model.CardCheckModel
import com.dorvano.finance.gfcommon.common.domain.repository.CommonRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardCheckUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: CommonRepository
) : BaseRequestUseCase<CardCheckUseCase.Params, CardCheckModel?>(dispatcher) {

    data class Params(
        val accountNumber: String? = null
    )

    /**
     * A null accountNumber, which is the default, is passed as is into CardCheckRequest, and
     * nothing is checked here.
     */
    override fun build(req: Params): Flow<GFData<CardCheckModel?>> =
        repository.checkCard(CardCheckRequest(req.accountNumber))
}
