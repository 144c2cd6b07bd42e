/*
 * Moshi request body sending an identification number with a client public key, SDK token and
 * fingerprint, all nullable.
 */
package com.dorvano.finance.gflogin.data.api.model.request.auth

import com.dorvano.finance.gfcore.annotations.MoshiEncrypted
import com.squareup.moshi.Json

/**
 * Only identificationNumber carries the MoshiEncrypted annotation; the other three fields have
 * just their JSON names.
 */
data class RegistrationCompleteRequest(
    @MoshiEncrypted
    @Json(name = "identificationNumber")
    val identificationNumber: String?,
    @Json(name = "clientPublicKey")
    val clientPublicKey: String?,
    @Json(name = "sdkToken")
    val sdkToken: String?,
    @Json(name = "fingerprint")
    val fingerprint: String?
)
