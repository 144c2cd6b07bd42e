/*
 * Passes the device id to and from LocalDataSource with no validation; getDeviceId returns
 * whatever the data source gives, including null, so callers need a fallback.
 */
package com.dorvano.getirtaxi.data.repository

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.domain.repository.DeviceRepository

import javax.inject.Inject

class DeviceRepositoryImpl @Inject constructor(private val localDataSource: LocalDataSource) :
    DeviceRepository {
    override fun setDeviceId(deviceId: String) {
        localDataSource.setDeviceId(deviceId)
    }

    override fun getDeviceId(): String? {
        return localDataSource.getDeviceId()
    }

}
