/*
 * Declares one operation for persisting whether a rating succeeded.
 */
package com.dorvano.moov.rate.impl.data.local.datasource

interface RateLocalDataSource {

    fun saveRateSuccess(isSuccess: Boolean)
}
