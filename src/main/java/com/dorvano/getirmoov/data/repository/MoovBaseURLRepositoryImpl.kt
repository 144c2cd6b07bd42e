/*
 * Stores and reads the API base URL by forwarding to MoovLocalDataSource, so whatever setBaseURL
 * writes is what the baseURL getter returns on its next read.
 */
package com.dorvano.getirmoov.data.repository

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.domain.repository.MoovBaseURLRepository

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MoovBaseURLRepositoryImpl @Inject constructor(
    private val localDataSource: MoovLocalDataSource
) : MoovBaseURLRepository {

    override fun setBaseURL(baseURL: String) {
        localDataSource.setBaseUrl(baseURL)
    }

    /**
     * Read from the data source on every access instead of being cached, and nullable, so callers
     * must handle an absent URL.
     */
    override val baseURL: String? get() {
        return localDataSource.getBaseUrl()
    }
}
