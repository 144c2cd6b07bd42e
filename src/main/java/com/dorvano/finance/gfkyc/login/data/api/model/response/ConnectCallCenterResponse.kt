/*
 * Carries the parsed JSON reply for connecting to a call center, bundling session, transaction and
 * channel identifiers with customer identity and contact details and a video call key. Every
 * property is nullable and defaults to null. Any subset of keys therefore parses, and callers must
 * handle each field being absent.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import com.squareup.moshi.Json

/**
 * Flags such as isKpsValuesMatch, isNfcSupported and disabilityConfirmation are typed as String
 * rather than Boolean, so callers compare their text. phoneNumber and phoneNumbers are separate
 * fields, and either may be null regardless of the other.
 */
data class ConnectCallCenterResponse(
    @Json(name = "tokenSessionId")
    val tokenSessionId: String? = null,
    @Json(name = "language")
    val language: String? = null,
    @Json(name = "transactionId")
    val transactionId: String? = null,
    @Json(name = "channelCode")
    val channelCode: String? = null,
    @Json(name = "customerNumber")
    val customerNumber: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "phoneNumbers")
    val phoneNumbers: List<PhoneNumberResponse>? = null,
    @Json(name = "identityNumber")
    val identityNumber: String? = null,
    @Json(name = "txCode")
    val txCode: String? = null,
    @Json(name = "videoCallKey")
    val videoCallKey: String? = null,
    @Json(name = "isKpsValuesMatch")
    val isKpsValuesMatch: String? = null,
    @Json(name = "isNfcSupported")
    val isNfcSupported: String? = null,
    @Json(name = "customerUuid")
    val customerUuid: String? = null,
    @Json(name = "disabilityConfirmation")
    val disabilityConfirmation: String? = null
)
