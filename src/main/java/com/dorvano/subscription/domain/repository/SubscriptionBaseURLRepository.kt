/*
 * Stores and reads a base URL; the setter takes a non-null value but the getter may return null.
 */
package com.dorvano.subscription.domain.repository

interface SubscriptionBaseURLRepository {
    fun setBaseURL(baseURL: String)
    fun getBaseURL(): String?
}
