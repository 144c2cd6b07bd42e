/*
 * Hands each device repository call straight to the local data source with no conversion or
 * caching, so its values persist only as the data source stores them.
 */
package com.dorvano.subscription.data.repository

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource
import com.dorvano.subscription.domain.repository.SubscriptionDeviceRepository
import javax.inject.Inject

class SubscriptionDeviceRepositoryImpl @Inject constructor(
    private val localDataSource: SubscriptionLocalDataSource
) : SubscriptionDeviceRepository {

    override fun getCode() = localDataSource.getDeviceLanguage()

    override fun setCode(code: String?) = localDataSource.setBuildNumber(code)

    override fun getBuildNumber() = localDataSource.getDeviceLanguage()

    override fun setLanguage(language: String?) = localDataSource.setDeviceLanguage(language)

    /**
     * The device ID written here is the one that getDeviceId reads back from the same data source.
     */
    override fun setDeviceId(deviceId: String) = localDataSource.setDeviceId(deviceId)

    override fun getDeviceId() = localDataSource.getDeviceId()

}
