/*
 * Exposes the stored token through MoovTokenRepository by forwarding reads and writes to
 * MoovLocalDataSource, so a setToken call is visible to the next token read.
 */
package com.dorvano.getirmoov.data.repository

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.domain.repository.MoovTokenRepository

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MoovTokenRepositoryImpl @Inject constructor(
    private val localDataSource: MoovLocalDataSource
) : MoovTokenRepository {

    /**
     * Read again on each access and may be null.
     */
    override val token: String? get() {
        return localDataSource.getToken()
    }

    override fun setToken(token: String) {
        localDataSource.setToken(token)
    }
}
