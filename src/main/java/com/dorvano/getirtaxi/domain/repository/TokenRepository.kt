/*
 * Holds access and refresh tokens: the setters take non-null strings, and the getters may return
 * null.
 */
package com.dorvano.getirtaxi.domain.repository

interface TokenRepository {
    fun setAccessToken(token: String)

    fun setRefreshToken(token: String)

    fun getAccessToken(): String?

    fun getRefreshToken(): String?
}
