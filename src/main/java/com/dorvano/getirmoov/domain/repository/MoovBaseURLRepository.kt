/*
 * Exposes a nullable base URL; its setter takes only non-null strings.
 */
package com.dorvano.getirmoov.domain.repository

interface MoovBaseURLRepository {
    val baseURL: String?

    fun setBaseURL(baseURL: String)
}
