/*
 * Submits a card PIN: build formats the current local time as a string, encrypts the clear PIN
 * with GFCryptoManager.lockPin using the card id, public key and a timestamp, then sends both in a
 * CardPinRequest to CardsRepository.submitCardPin. clearPin itself is not placed in the request.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cardPin.CardPinRequest
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardPinUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository,
    private val cryptoManager: GFCryptoManager
) : BaseRequestUseCase<CardPinUseCase.CardPinRequestParams, SuccessPageModel>(dispatcher) {

    override fun build(req: CardPinRequestParams): Flow<GFData<SuccessPageModel>> {
        // The pattern comes from the toString of DEFAULT_DATE_FORMAT_AM_PM, and the formatter is
        // rebuilt on every build call.
        val formatter = DateTimeFormatter.ofPattern(DateFormat.DEFAULT_DATE_FORMAT_AM_PM.toString())
        val date = LocalDateTime.now().format(formatter)

        return cardsRepository.submitCardPin(
            CardPinRequest(
                cardId = req.cardId,
                encryptedPin = cryptoManager.lockPin(req.clearPin, req.cardId, req.publicKey, LocalDateTime.now()),
                date = date,
                cardType = req.cardType
            )
        )
    }

    data class CardPinRequestParams(
        val cardId: String?,
        val clearPin: String,
        val publicKey: String,
        val cardType: String?
    )
}
