/*
 * Carries a name, an email and a mutable access token.
 */
package com.dorvano.core.domain.model.dto

data class FacebookMeDTO(
    val name: String? = "",
    val email: String? = "",
    var accessToken: String? = null
) {
    /**
     * Name and email keep their empty-string defaults, and only the token is set.
     */
    constructor(accessToken: String) : this() {
        this.accessToken = accessToken
    }
}
