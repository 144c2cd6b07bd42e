/*
 * Value class compared by content; only isEmailVerified is non-null.
 */
package com.dorvano.moov.common

data class MoovUserProfile(
    val name: String?,
    val email: String?,
    val picUrl: String?,
    val emailVerificationStatusMessage: String?,
    val isEmailVerified: Boolean
)
