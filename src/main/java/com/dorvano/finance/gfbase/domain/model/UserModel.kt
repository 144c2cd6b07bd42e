/*
 * Holds a user's profile fields, each bound to a JSON key of the same name through Moshi's Json
 * annotation.
 */
package com.dorvano.finance.gfbase.domain.model

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
@Immutable
data class UserModel(
    @Json(name = "name") val name: String?,
    @Json(name = "surname") val surname: String?,
    @Json(name = "birthDate") val birthDate: String?,
    @Json(name = "identificationNumber") val identificationNumber: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "mobilePhoneNumber") val mobilePhoneNumber: String?
)
