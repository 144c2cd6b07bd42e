/*
 * Reads and writes driver settings through LocalDataSource, with a getter and a setter for each
 * value. Each getter passes its default down to the data source, and each setter accepts null.
 */
package com.dorvano.getirtaxi.data.repository

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.domain.repository.ConfigRepository

import javax.inject.Inject

class ConfigRepositoryImpl @Inject constructor(private val localDataSource: LocalDataSource) :
    ConfigRepository {
    /**
     * The location interval maps to the data source's driver interval, and the update interval
     * below maps to its driver location interval. Mixing the two up would silently swap the
     * settings.
     */
    override fun getLocationInterval(defValue: Int): Int {
        return localDataSource.getDriverInterval(defValue)
    }

    override fun getFee(defValue: Float): Float {
        return localDataSource.getUnFairCancellationFee(defValue)
    }

    override fun getMinDuration(defValue: Int): Int {
        return localDataSource.getUnFairCancellationMinDuration(defValue)
    }

    override fun setFee(fee: Float?) {
        localDataSource.setUnFairCancellationFee(fee)
    }

    override fun setMinDuration(minDuration: Int?) {
        localDataSource.setUnFairCancellationMinDuration(minDuration)
    }

    override fun setLocationInterval(interval: Int?) {
        localDataSource.setDriverInterval(interval)
    }

    override fun getUpdateInterval(defValue: Int): Int {
        return localDataSource.getDriverLocationInterval(defValue)
    }

    override fun setUpdateInterval(interval: Int?) {
        localDataSource.setDriverLocationInterval(interval)
    }
}
