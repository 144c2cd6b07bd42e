/*
 * Moshi model for a response that carries customer and transaction attributes: identity and
 * contact fields, a list of phone numbers next to a single phone number string, and session values
 * such as channel, transaction code and language.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

import com.dorvano.finance.gfkyc.login.data.api.model.response.PhoneNumberResponse
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so Moshi can still build the object when any
 * key is missing. The JSON key agreementApproved maps to isAgreementApproved, which holds a
 * String, not a Boolean.
 */
data class AttachedDataResponse(
        @Json(name = "customerNumber") val customerNumber: String? = null,
        @Json(name = "tckNumber") val tckNumber: String? = null,
        @Json(name = "surname") val surname: String? = null,
        @Json(name = "firstName") val firstName: String? = null,
        @Json(name = "accountNumber") val accountNumber: String? = null,
        @Json(name = "phoneNumber") val phoneNumber: String? = null,
        @Json(name = "phoneNumbers") val phoneNumbers: List<PhoneNumberResponse>? = null,
        @Json(name = "applicationNo") val applicationNo: String? = null,
        @Json(name = "transactionId") val transactionId: String? = null,
        @Json(name = "email") val email: String? = null,
        @Json(name = "disabilityConfirmation") val disabilityConfirmation: String? = null,
        @Json(name = "virtualCreditCard") val virtualCreditCard: String? = null,
        @Json(name = "videoCallKey") val videoCallKey: String? = null,
        @Json(name = "txCustomerType") val txCustomerType: String? = null,
        @Json(name = "channelCode") val channelCode: String? = null,
        @Json(name = "txCode") val txCode: String? = null,
        @Json(name = "language") val language: String? = null,
        @Json(name = "agreementApproved") val isAgreementApproved: String? = null,
)
