/*
 * Fetches the statement period of a card by passing a shadow card number and card type to the
 * statements repository and returning its flow of GFData-wrapped results. The IO dispatcher is
 * only forwarded to the base use case constructor.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.CardStatementPeriodModel
import com.dorvano.finance.gfcards.domain.repository.StatementsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardStatementPeriodUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: StatementsRepository,
) : BaseRequestUseCase<CardStatementPeriodUseCase.CardStatementPeriodRequestParams, CardStatementPeriodModel>(dispatcher) {

    /**
     * Delegates in one expression, with no mapping or null checks on the request.
     */
    override fun build(req: CardStatementPeriodRequestParams): Flow<GFData<CardStatementPeriodModel>> = cardsRepository.getCardStatementPeriod(req)

    data class CardStatementPeriodRequestParams(
        val shadowCardNumber: String?,
        val cardType: String?,
    )
}
