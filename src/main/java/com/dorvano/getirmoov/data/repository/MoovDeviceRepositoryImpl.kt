/*
 * Keeps device identity values in MoovLocalDataSource. Each setter writes straight through and
 * each getter reads back on every access, and the class holds no state of its own beyond the data
 * source.
 */
package com.dorvano.getirmoov.data.repository

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.domain.repository.MoovDeviceRepository

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MoovDeviceRepositoryImpl @Inject constructor(
    private val localDataSource: MoovLocalDataSource
) : MoovDeviceRepository {

    override fun setDeviceId(deviceId: String) {
        localDataSource.setDeviceId(deviceId)
    }

    override fun setCode(code: String) {
        localDataSource.setBuildNumber(code)
    }

    override fun setBuildNumber(version: String) {
        localDataSource.setAppVersion(version)
    }

    override val buildNumber: String? get() {
        return localDataSource.getBuildNumber()
    }

    /**
     * Nullable like the other getters, so callers must handle a missing device id.
     */
    override val deviceId: String?
        get() = localDataSource.getDeviceId()

    override val code: String? get() {
        return localDataSource.getAppVersion()
    }
}
