/*
 * Asks the limit repository to change a virtual credit card's limit and exposes the outcome as a
 * flow of GFData-wrapped limit change models. The IO-qualified dispatcher is handed to the base
 * request use case, and build passes the params through unchanged.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardLimitRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualCreditCardLimitChangeUseCase @Inject constructor(
    @IO
    dispatcher: CoroutineDispatcher,
    private val limitRepository: VirtualCreditCardLimitRepository
) : BaseRequestUseCase<VirtualCreditCardLimitChangeUseCase.VirtualCreditCardLimitChangeRequestParams, CardLimitChangeModel>(
    dispatcher
) {
    override fun build(req: VirtualCreditCardLimitChangeRequestParams): Flow<GFData<CardLimitChangeModel>> =
        limitRepository.changeVirtualCreditLimit(req)

    /**
     * Only a requestId is sent, and it may be null; no check happens here before the repository
     * call.
     */
    data class VirtualCreditCardLimitChangeRequestParams(
        val requestId: String?
    )
}
