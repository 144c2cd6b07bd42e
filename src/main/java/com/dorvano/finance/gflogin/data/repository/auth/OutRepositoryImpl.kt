/*
 * Turns the data source's logout calls into session-manager updates. observeLogout validates the
 * session, maps success or a logged failure to an empty result, then calls
 * sessionManager.forgetMe. logout launches sessionManager.logout from the data source's callback.
 */
package com.dorvano.finance.gflogin.data.repository.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogin.data.datasource.auth.OutDataSource
import com.dorvano.finance.gflogin.domain.repository.auth.OutRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class OutRepositoryImpl @Inject constructor(
    private val dataSource: OutDataSource,
    private val sessionManager: SessionManager
) : OutRepository {

    /**
     * onStart runs validateSession on each collection, before the forgetMe request flow starts.
     */
    override fun observeLogout(): Flow<GFData<Unit>> = dataSource.forgetMe()
        .onStart { sessionManager.validateSession() }
        .map { GFData(Unit, null) }
        // A failed request is logged and still reported as done
        .catch { throwable ->
            GFLogger.baseLog(GFLogLevel.E, throwable, null, null, null)
            // Because onEach comes after catch, sessionManager.forgetMe also runs for this
            // fallback value.
            emit(GFData(Unit, null))
        }
        .onEach { sessionManager.forgetMe() }

    override suspend fun logout() {
        dataSource.logout {
            // launch needs a CoroutineScope receiver, which the callback lambda supplies.
            launch {
                sessionManager.logout()
            }
        }
    }
}
