/*
 * Submits a card debt payment: build hands the request params to CardDebtRepository.payCardDebt
 * and returns the resulting Flow as is. The dispatcher is passed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.carddebtpay.CardDebtPayModel
import com.dorvano.finance.gfcards.domain.repository.CardDebtRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardDebtPayUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardDebtRepository: CardDebtRepository
) : BaseRequestUseCase<CardDebtPayUseCase.CardDebtPayRequestParams, CardDebtPayModel?>(
    dispatcher
) {
    override fun build(req: CardDebtPayRequestParams): Flow<GFData<CardDebtPayModel?>> {
        return cardDebtRepository.payCardDebt(req)
    }

    /**
     * Carries a request id and an authorization id, both nullable and forwarded unchecked inside
     * this one object.
     */
    data class CardDebtPayRequestParams(
        val requestId: String?,
        val authorizationId: String?
    )
}
