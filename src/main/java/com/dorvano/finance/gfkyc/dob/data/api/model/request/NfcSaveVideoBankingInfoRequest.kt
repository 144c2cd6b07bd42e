/*
 * Gathers identity-document fields, personal contact data and NFC read outcomes into one flat JSON
 * request, with each property mapped by Moshi's @Json to a key spelled the same as the property.
 * Every field is a nullable String defaulting to null, so callers set only what they have. Dates
 * and authentication results are plain strings, so their format is left to the caller and not
 * checked here.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.request

import com.squareup.moshi.Json

/**
 * Nothing here checks that related fields agree, such as nfcResult with nfcErrorMessage or
 * expiryDate with identityValidityDate; each is sent as given.
 */
data class NfcSaveVideoBankingInfoRequest constructor(
    @Json(name = "transactionId")
    val transactionId: String? = null,
    @Json(name = "identitySerialNo")
    val identitySerialNo: String? = null,
    @Json(name = "identityValidityDate")
    val identityValidityDate: String? = null,
    @Json(name = "documentType")
    val documentType: String? = null,
    @Json(name = "nationalIdentityNo")
    val nationalIdentityNo: String? = null,
    @Json(name = "documentNumber")
    val documentNumber: String? = null,
    @Json(name = "issuingAuthority")
    val issuingAuthority: String? = null,
    @Json(name = "expiryDate")
    val expiryDate: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "birthDate")
    val birthDate: String? = null,
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "nationality")
    val nationality: String? = null,
    @Json(name = "validityDate")
    val validityDate: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "mobilePhone")
    val mobilePhone: String? = null,
    @Json(name = "birthPlace")
    val birthPlace: String? = null,
    @Json(name = "activeAuthenticationResult")
    val activeAuthenticationResult: String? = null,
    @Json(name = "passiveAuthenticationResult")
    val passiveAuthenticationResult: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "nfcResult")
    val nfcResult: String? = null,
    @Json(name = "nfcErrorMessage")
    val nfcErrorMessage: String? = null,
)
