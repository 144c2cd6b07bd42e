/*
 * Passes the repository's complete call straight to the injected data source, adding no logic.
 */
package com.dorvano.finance.gflogin.data.repository.legacy

import com.dorvano.finance.gflogin.data.datasource.legacy.CompleteGenericDataSource
import com.dorvano.finance.gflogin.domain.repository.legacy.CompleteGenericRepository
import javax.inject.Inject

class CompleteGenericRepositoryImpl @Inject constructor(
    private val dataSource : CompleteGenericDataSource
) : CompleteGenericRepository {
    /**
     * Suspends until the data source finishes; any exception it throws reaches the caller
     * unchanged.
     */
    override suspend fun complete() {
        dataSource.complete()
    }
}
