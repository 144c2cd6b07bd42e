/*
 * Email verification status code, default 0, with its message, default empty.
 */
package com.dorvano.commonfeatures.model.dto

data class GetEmailVerificationDTO(
    var emailVerificationStatusMessage: String = "",
    var emailVerificationStatus: Int = 0
)
