/*
 * Writes and reads the two auth tokens through LocalDataSource. The access token maps to the
 * setGetirToken/getGetirToken pair and the refresh token to setTaxiToken/getTaxiToken.
 */
package com.dorvano.getirtaxi.data.repository

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.domain.repository.TokenRepository

import javax.inject.Inject

class TokenRepositoryImpl @Inject constructor(private val localDataSource: LocalDataSource) : TokenRepository {
    override fun setAccessToken(token: String) {
        localDataSource.setGetirToken(token)
    }

    override fun setRefreshToken(token: String) {
        localDataSource.setTaxiToken(token)
    }

    override fun getAccessToken(): String? {
        return localDataSource.getGetirToken()
    }

    override fun getRefreshToken(): String? {
        return localDataSource.getTaxiToken()
    }
}
