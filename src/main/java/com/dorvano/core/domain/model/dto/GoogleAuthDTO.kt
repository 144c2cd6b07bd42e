/*
 * Holds an ID token, with name and email defaulting to empty strings.
 */
package com.dorvano.core.domain.model.dto

data class GoogleAuthDTO @JvmOverloads constructor(
        val idToken: String,
        val name: String? = "",
        val email: String? = ""
)
