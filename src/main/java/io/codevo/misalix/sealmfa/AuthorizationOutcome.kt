package io.codevo.misalix.sealmfa

import io.codevo.misalix.sealmfa.nfc.NFCRequestType
import io.codevo.misalix.sealmfa.result.AuthorizationResult

/**
 * Represents the outcome of an authorization flow, such as confirmation, PIN, or NFC-based authentication.
 *
 * @property result Optional result object from the authorization process.
 */
internal sealed class AuthorizationOutcome(open val result: AuthorizationResult? = null) {
    /**
     * Represents the outcome of a confirmation-based authorization step.
     *
     * @property authorizationResult The result of the confirmation process.
     */
    data class Confirmation(val authorizationResult: AuthorizationResult?) :
        AuthorizationOutcome(authorizationResult)

    /**
     * Represents the outcome of a PIN-based authorization step.
     *
     * @property authorizationResult The result of the PIN authentication process.
     */
    data class Pin(val authorizationResult: AuthorizationResult?) :
        AuthorizationOutcome(authorizationResult)

    /**
     * Represents an NFC-based authentication request and its associated data.
     *
     * @property cardData The card data, if any.
     * @property nfcRequestType The type of NFC operation requested.
     * @property isSkipped Whether the NFC step was skipped.
     */
    data class Nfc @JvmOverloads constructor(
        val cardData: String?,
        val nfcRequestType: NFCRequestType,
        val isSkipped: Boolean = false
    ) : AuthorizationOutcome()
}
