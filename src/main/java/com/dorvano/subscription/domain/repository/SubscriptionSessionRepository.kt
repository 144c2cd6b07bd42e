/*
 * Stores a token that is non-null on write; the getter may still return null.
 */
package com.dorvano.subscription.domain.repository

interface SubscriptionSessionRepository {
    fun setToken(token: String)
    fun getToken(): String?
}
