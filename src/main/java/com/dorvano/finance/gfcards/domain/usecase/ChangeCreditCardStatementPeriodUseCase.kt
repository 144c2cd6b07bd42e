/*
 * Changes a credit card's statement period by sending a card number and a statement code to
 * StatementsRepository, and exposes the outcome as a Flow of GFData carrying a SuccessPageModel.
 * The IO dispatcher is handed on to BaseRequestUseCase. The repository field is named
 * cardsRepository even though its type is StatementsRepository.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.StatementsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ChangeCreditCardStatementPeriodUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: StatementsRepository

) : BaseRequestUseCase<ChangeCreditCardStatementPeriodUseCase.ChangeCreditCardStatementPeriodRequestParams, SuccessPageModel>(
    dispatcher = dispatcher
) {

    /**
     * Returns the repository flow as it is; either field may be null when it reaches
     * changeStatementPeriod.
     */
    public override fun build(req: ChangeCreditCardStatementPeriodRequestParams): Flow<GFData<SuccessPageModel>> {
        return cardsRepository.changeStatementPeriod(req)
    }

    /**
     * Both fields are nullable and have no defaults, so callers must always supply both.
     */
    data class ChangeCreditCardStatementPeriodRequestParams(
        val shadowCardNumber: String?, val statementCode: String?
    )
}
