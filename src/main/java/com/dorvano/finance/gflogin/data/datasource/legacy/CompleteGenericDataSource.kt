/*
 * Sends the legacy generic-complete call on the default dispatcher, and logs at error level any
 * exception it throws instead of passing it on, so callers never receive a failure from it.
 */
package com.dorvano.finance.gflogin.data.datasource.legacy

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogin.data.api.LegacyApi
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fires the complete request without waiting for its response; failures are only logged.
 */
class CompleteGenericDataSource @Inject constructor(
    private val api: LegacyApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    suspend fun complete() {
        withContext(dispatcherFactory.defaultDispatcher) {
            // withContext returns only after this child coroutine finishes, so complete() still
            // suspends until the API call returns or its exception has been logged.
            launch {
                try {
                    api.completeGeneric()
                } catch (e: Exception) {
                    GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
                }
            }
        }
    }
}
