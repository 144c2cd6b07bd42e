/*
 * Passes the taxi base URL to and from LocalDataSource with no checks or caching of its own;
 * getBaseUrl can return null, so callers must handle a missing URL.
 */
package com.dorvano.getirtaxi.data.repository

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.domain.repository.BaseURLRepository

import javax.inject.Inject

class BaseURLRepositoryImpl @Inject constructor(private val localDataSource: LocalDataSource) :
    BaseURLRepository {
    override fun setBaseUrl(baseURL: String) {
        localDataSource.setTaxiBaseUrl(baseURL)
    }

    override fun getBaseUrl(): String? {
        return localDataSource.getTaxiBaseUrl()
    }

}
