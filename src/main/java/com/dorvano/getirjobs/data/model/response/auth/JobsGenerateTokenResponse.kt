/*
 * Carries one nullable token string from an authentication response.
 */
package com.dorvano.getirjobs.data.model.response.auth

data class JobsGenerateTokenResponse(
    val token: String?,
)
