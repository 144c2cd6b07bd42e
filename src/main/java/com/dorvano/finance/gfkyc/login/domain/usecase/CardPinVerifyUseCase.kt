/*
 * Verifies a card PIN by locking it with the crypto manager and sending the result to the SIM card
 * block repository. The lock step and the request share one LocalDateTime, so the instant used to
 * lock the PIN is the same one sent as the request's date string. Only the locked PIN goes into
 * the request; the PIN value in Params is not put into it.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gfkyc.login.data.api.model.request.CardPinVerifyRequest
import com.dorvano.finance.gfkyc.login.domain.model.CardPinVerifyModel
import com.dorvano.finance.gfkyc.login.domain.repository.SimCardBlockRepository
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * UseCase to verify card pin information
 * @see CardPinVerifyModel
 */
class CardPinVerifyUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val simCardBlockRepository: SimCardBlockRepository,
    private val cryptoManager: GFCryptoManager
) : BaseRequestUseCase<CardPinVerifyUseCase.Params, CardPinVerifyModel>(dispatcher) {

    /**
     * lockPin runs synchronously while build is called, so an exception from it is thrown from
     * build itself rather than emitted by the returned Flow.
     */
    override fun build(req: Params): Flow<GFData<CardPinVerifyModel>> {
        // The pattern text comes from DateFormat's toString, so changing that enum's text changes
        // the date string in the request.
        val formatter = DateTimeFormatter.ofPattern(DateFormat.DEFAULT_DATE_FORMAT_AM_PM.toString())
        // Captured once and reused below; calling now() twice could give the lock and the request
        // different times, for example across a second boundary.
        val localDate = LocalDateTime.now()

        val pinEncrypted = cryptoManager.lockPin(
            clearPin = req.encryptedPin,
            shadowCardNumber = req.shadowCardNumber,
            publicKey = req.publicKey,
            date = localDate
        )
        return simCardBlockRepository.verifyCardPin(
            cardPinVerifyRequest = CardPinVerifyRequest(
                encryptedPin = pinEncrypted,
                shadowCardNumber = req.shadowCardNumber,
                date = localDate.format(formatter),
                flowType = req.flowType
            )
        )
    }

    /**
     * flowType may be null and is passed unchanged as flowType.
     */
    data class Params(
        val encryptedPin: String,
        val shadowCardNumber: String,
        val publicKey: String,
        val flowType: String?
    )
}
