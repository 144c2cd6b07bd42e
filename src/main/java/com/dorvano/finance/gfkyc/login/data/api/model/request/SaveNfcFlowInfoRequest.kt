/*
 * Moshi request body that gathers NFC read results, both authentication outcomes, an error
 * message, personal details and flow identifiers into one JSON object, each mapped to a JSON name
 * matching its property.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so callers fill only what they have; flowType
 * alone is a ConfirmationFlowType instead of a string, so its JSON form depends on Moshi's adapter
 * for that type.
 */
data class SaveNfcFlowInfoRequest(
    @Json(name = "nationalIdentityNo") val nationalIdentityNo: String? = null,
    @Json(name = "mobilePhone") val mobilePhone: String? = null,
    @Json(name = "activeAuthenticationResult") val activeAuthenticationResult: String? = null,
    @Json(name = "passiveAuthenticationResult") val passiveAuthenticationResult: String? = null,
    @Json(name = "nfcResult") val nfcResult: String? = null,
    @Json(name = "transactionId") val transactionId: String? = null,
    @Json(name = "nfcErrorMessage") val nfcErrorMessage: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "flowNumber") val flowNumber: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "birthPlace") val birthPlace: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "nationality") val nationality: String? = null,
    @Json(name = "birthDate") val birthDate: String? = null,
    @Json(name = "flowType") val flowType: ConfirmationFlowType? = null,
)
