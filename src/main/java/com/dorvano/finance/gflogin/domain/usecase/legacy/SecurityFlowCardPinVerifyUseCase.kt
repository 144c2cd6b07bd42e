/*
 * Encrypts a card PIN and sends it for verification. The clear PIN is locked by the crypto manager
 * using the shadow card number, the public key and the current time, and the same time is sent
 * again as a formatted string. The repository's flow is returned as the use case's result, and the
 * dispatcher is handed to the base class.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gflogin.data.api.model.request.legacy.SecurityFlowCardPinVerifyRequest
import com.dorvano.finance.gflogin.domain.model.legacy.SecurityFlowCardPinVerifyModel
import com.dorvano.finance.gflogin.domain.repository.legacy.SecurityFlowVerifyRepository
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SecurityFlowCardPinVerifyUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SecurityFlowVerifyRepository,
    private val cryptoManager: GFCryptoManager
) : BaseRequestUseCase<SecurityFlowCardPinVerifyUseCase.Request, SecurityFlowCardPinVerifyModel>(
    dispatcher
) {

    override fun build(req: Request): Flow<GFData<SecurityFlowCardPinVerifyModel>> {
        // The pattern comes from the shared DateFormat constant, and the formatter is rebuilt on
        // every call.
        val formatter = DateTimeFormatter.ofPattern(DateFormat.DEFAULT_DATE_FORMAT_AM_PM.toString())
        // Read once so the time used inside the encrypted PIN and the date string in the request
        // come from the same instant.
        val now = LocalDateTime.now()

        // lockPin runs as soon as build is called, before the returned flow is collected.
        return repository.verifyCardPin(
            securityFlowCardPinVerifyRequest = SecurityFlowCardPinVerifyRequest(
                encryptedPin = cryptoManager.lockPin(
                    clearPin = req.cardPin,
                    shadowCardNumber = req.shadowCardNumber,
                    publicKey = req.publicKey,
                    date = now
                ),
                shadowCardNumber = req.shadowCardNumber,
                date = now.format(formatter)
            )
        )
    }

    /**
     * The clear cardPin is used only as input to lockPin; the request sent to the repository
     * carries just the encrypted value.
     */
    data class Request(
        val cardPin: String,
        val shadowCardNumber: String,
        val publicKey: String
    )
}
