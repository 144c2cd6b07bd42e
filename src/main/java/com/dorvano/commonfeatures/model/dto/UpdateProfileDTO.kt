/*
 * Profile update fields where only the email verification status must be given and the rest
 * default to null.
 */
package com.dorvano.commonfeatures.model.dto

data class UpdateProfileDTO(
    val name: String? = null,
    val email: String? = null,
    val emailVerificationStatus: String,
    val emailVerificationStatusMessage: String? = null
)
