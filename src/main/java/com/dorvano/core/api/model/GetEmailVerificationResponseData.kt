/*
 * Email verification state; the status is mutable and defaults to zero.
 */
package com.dorvano.core.api.model

data class GetEmailVerificationResponseData(
    val emailVerificationStatusMessage: String? = null,
    var emailVerificationStatus: Int = 0
)
