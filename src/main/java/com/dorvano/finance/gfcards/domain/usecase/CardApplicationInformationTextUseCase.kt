/*
 * Fetches card application information text. build unpacks the Params pair of card type and
 * request id, passes both fields to CardApplicationRepository.getCardApplicationInformationText,
 * and returns that Flow as is. The dispatcher only goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.CardApplicationInformationTextModel
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.CardDetailType
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardApplicationInformationTextUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardApplicationRepository: CardApplicationRepository
) : BaseRequestUseCase<CardApplicationInformationTextUseCase.Params, CardApplicationInformationTextModel?>(
    dispatcher
) {

    /**
     * Both fields are nullable and build does no null check, so each value reaches the repository
     * as given.
     */
    data class Params(
        val cardType: CardDetailType?,
        val requestId: String?
    )

    override fun build(req: Params): Flow<GFData<CardApplicationInformationTextModel?>> {
        return cardApplicationRepository.getCardApplicationInformationText(
            req.cardType,
            req.requestId
        )
    }
}
