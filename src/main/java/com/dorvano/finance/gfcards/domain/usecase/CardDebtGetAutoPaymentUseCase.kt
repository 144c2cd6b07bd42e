/*
 * Requests the auto payment data for a card: build passes the whole request params object to
 * CardDebtRepository.getAutoPayment and returns that Flow without mapping. The dispatcher is
 * handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardDebtAutoPayment.GetAutoPaymentModel
import com.dorvano.finance.gfcards.domain.repository.CardDebtRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardDebtGetAutoPaymentUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardDebtRepository: CardDebtRepository
) : BaseRequestUseCase<CardDebtGetAutoPaymentUseCase.CardDebtGetAutoPaymentRequestParams, GetAutoPaymentModel?>(
    dispatcher
) {
    override fun build(req: CardDebtGetAutoPaymentRequestParams): Flow<GFData<GetAutoPaymentModel?>> {
        return cardDebtRepository.getAutoPayment(req)
    }

    /**
     * Holds only a nullable card id. build passes the object on whole rather than unpacking it, so
     * the repository receives this type.
     */
    data class CardDebtGetAutoPaymentRequestParams(
        val cardId: String?
    )
}
