/*
 * Request body that Moshi writes as JSON to start a confirmation; each key comes from its @Json
 * name, and birthdate may be null.
 */
package com.misalix.gfsdk.impl.network.model.request.confirmation

import com.squareup.moshi.Json

data class ConfirmationInitRequest(
    @Json(name = "flowType") val flowType: String,
    @Json(name = "identificationNumber") val identificationNumber: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "birthdate") val birthdate: String?
)
