/*
 * Turns a card type and card id into a flow of GFData wrapping a LostStolenInitializeModel by
 * handing the request straight to CardsRepository. The IO-qualified dispatcher goes only to the
 * BaseRequestUseCase constructor, and this class keeps no state beyond the repository.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenInitializeModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LostStolenInitializeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<LostStolenInitializeUseCase.LostStolenInitializeRequestParams, LostStolenInitializeModel>(dispatcher) {

    /**
     * Both fields are nullable and pass through unchecked; cardType comes before cardId
     * positionally.
     */
    data class LostStolenInitializeRequestParams(
        val cardType: String?,
        val cardId: String?
    )

    override fun build(req: LostStolenInitializeRequestParams): Flow<GFData<LostStolenInitializeModel>> {
        return cardsRepository.initializeLostStolen(req)
    }

}
