/*
 * Stores an id and a code, both non-null on write; either getter may return null.
 */
package com.dorvano.subscription.domain.repository

interface SubscriptionUserRepository {
    fun setGetirId(getirId: String)
    fun getGetirId(): String?
    fun setCode(code: String)
    fun getCode(): String?
}
