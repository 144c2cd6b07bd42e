/*
 * Exposes a nullable token string and a setter taking non-null values.
 */
package com.dorvano.getirmoov.domain.repository

interface MoovTokenRepository {
    val token: String?

    fun setToken(token: String)
}
