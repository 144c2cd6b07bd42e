/*
 * Reads and writes the session token by delegating straight to the local data source, with no
 * checks here.
 */
package com.dorvano.subscription.data.repository

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource
import com.dorvano.subscription.domain.repository.SubscriptionSessionRepository
import javax.inject.Inject

class SubscriptionSessionRepositoryImpl @Inject constructor(
    private val localDataSource: SubscriptionLocalDataSource
) : SubscriptionSessionRepository {

    /**
     * The nullable result is passed through unchanged, so callers must handle null.
     */
    override fun getToken(): String? {
        return localDataSource.getToken()
    }

    override fun setToken(token: String) {
        localDataSource.setToken(token)
    }
}
