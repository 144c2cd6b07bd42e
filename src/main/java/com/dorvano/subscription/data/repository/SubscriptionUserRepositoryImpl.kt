/*
 * Stores and reads two user values, a country code and a getirId, by forwarding each call to the
 * local data source.
 */
package com.dorvano.subscription.data.repository

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource
import com.dorvano.subscription.domain.repository.SubscriptionUserRepository
import javax.inject.Inject

class SubscriptionUserRepositoryImpl @Inject constructor(private val localDataSource: SubscriptionLocalDataSource) :
    SubscriptionUserRepository {

    /**
     * setCode and getCode forward to the data source's country-code methods, although their names
     * here say only "code".
     */
    override fun setCode(code: String) {
        localDataSource.setCountryCode(code)
    }

    override fun getCode(): String? {
        return localDataSource.getCountryCode()
    }

    /**
     * The getters pass nullable results through unchanged.
     */
    override fun getGetirId(): String? {
        return localDataSource.getGetirId()
    }

    override fun setGetirId(getirId: String) {
        localDataSource.setGetirId(getirId)
    }
}
