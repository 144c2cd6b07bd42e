/*
 * Implements SubscriptionBaseURLRepository by forwarding base URL writes and reads straight to
 * SubscriptionLocalDataSource with no caching or validation, so getBaseURL returns null whenever
 * the local source does.
 */
package com.dorvano.subscription.data.repository

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource
import com.dorvano.subscription.domain.repository.SubscriptionBaseURLRepository
import javax.inject.Inject

class SubscriptionBaseURLRepositoryImpl @Inject constructor(
        val localDataSource: SubscriptionLocalDataSource
) : SubscriptionBaseURLRepository {

    override fun setBaseURL(baseURL: String) {
        localDataSource.setBaseUrl(baseURL)
    }

    override fun getBaseURL(): String? {
        return localDataSource.getBaseUrl()
    }
}
