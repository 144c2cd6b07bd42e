/*
 * Fetches a card debt summary by passing the Request unchanged to
 * CardDebtRepository.getCardDebtSummary and returning its Flow of GFData; the IO-qualified
 * dispatcher goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.carddebtsummary.CardDebtSummaryModel
import com.dorvano.finance.gfcards.domain.repository.CardDebtRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardDebtSummaryUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardDebtRepository
): BaseRequestUseCase<CardDebtSummaryUseCase.Request, CardDebtSummaryModel>(dispatcher){

    /**
     * The repository's Flow is returned as built, with no mapping of results or errors.
     */
    override fun build(req: Request): Flow<GFData<CardDebtSummaryModel>> {
        return cardsRepository.getCardDebtSummary(req)
    }

 /**
  * Every field is nullable and none is checked here, so any null reaches the repository as given.
  */
 data class Request(
    val requestId: String?,
    val accountNumber: String?,
    val amount: Double?,
    val paymentType: String?,
    val shadowCardNumber: String?,
    val fingerprint: String?
 )

}
