/*
 * Activates a card. Build hands the params to the cards repository and returns its flow of
 * GFData-wrapped String results as they come, while the IO-qualified dispatcher is passed to the
 * base class.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardActivationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) :
    BaseRequestUseCase<CardActivationUseCase.CardActivationRequestParams, String>(dispatcher) {
    override fun build(req: CardActivationRequestParams): Flow<GFData<String>> {
        return cardsRepository.activateCard(req)
    }

    /**
     * Carries the barcode, the last four card digits, the order product type and the order id,
     * along with three optional Boolean switches. All fields are nullable and go to the repository
     * unchecked.
     */
    data class CardActivationRequestParams(
            val barcodeNumber: String?,
            val lastFourCardNumber: String?,
            val orderProductType: String?,
            val deliverAndActivate: Boolean?,
            val orderId: String?,
            val isMasterpassEnabled: Boolean?,
            val isOnlineShoppingEnabled: Boolean?,
    )
}
