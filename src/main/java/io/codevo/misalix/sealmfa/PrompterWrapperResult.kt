/*
 * Bundles the optional authorization result, card data and NFC request type returned together by a
 * prompter call.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.sealmfa.nfc.NFCRequestType
import io.codevo.misalix.sealmfa.result.AuthorizationResult

data class PrompterWrapperResult(
    val authorizationResult: AuthorizationResult?,
    val cardData: String?,
    val nfcRequestType: NFCRequestType?
)
