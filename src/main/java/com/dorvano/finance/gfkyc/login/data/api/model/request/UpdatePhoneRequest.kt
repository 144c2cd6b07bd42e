/*
 * Groups the old and new phone numbers with identity number, birth date, flow type and NFC support
 * into one JSON request body for a phone number change.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.squareup.moshi.Json

data class UpdatePhoneRequest(
    @Json(name = "birthDate") val birthDate: String?,
    @Json(name = "flowType") val flowType: String?,
    @Json(name = "identityNumber") val identityNumber: String?,
    @Json(name = "newPhoneNumber") val newPhoneNumber: String?,
    @Json(name = "oldPhoneNumber") val oldPhoneNumber: String?,
    @Json(name = "deviceNfcSupported") val deviceNfcSupported: Boolean?
)
