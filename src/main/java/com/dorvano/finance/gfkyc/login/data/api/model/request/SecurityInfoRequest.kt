/*
 * Moshi request body pairing an identification number and phone number with a flow name.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.dorvano.finance.gfcore.annotations.MoshiEncrypted
import com.squareup.moshi.Json

/**
 * All three fields are required and non-null, and only the two identity fields carry
 * MoshiEncrypted.
 */
data class SecurityInfoRequest(
    @MoshiEncrypted
    @Json(name = "identificationNumber") val identificationNumber: String,
    @MoshiEncrypted
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "flow") val flow: String,
)
