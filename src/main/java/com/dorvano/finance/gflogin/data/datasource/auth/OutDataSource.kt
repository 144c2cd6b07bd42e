/*
 * Wraps the GlobalAuthApi forget-me and logout calls and runs both on the factory's default
 * dispatcher. forgetMe returns a cold flow converted through toRemoteDataOrThrow, while logout
 * launches the request as a child coroutine and then hands its scope to a callback.
 */
package com.dorvano.finance.gflogin.data.datasource.auth

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogin.data.api.GlobalAuthApi
import com.dorvano.finance.gflogin.data.api.model.response.auth.ForgetMeResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OutDataSource @Inject constructor(
    private val api: GlobalAuthApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Each collection sends a new request, and flowOn moves both the call and its conversion onto
     * the default dispatcher.
     */
    fun forgetMe(): Flow<GFRemoteData<ForgetMeResponse>> = flow { emit(api.forgetMe()) }
        .map { it.toRemoteDataOrThrow() }
        .flowOn(dispatcherFactory.defaultDispatcher)

    // Fires the logout request without waiting for it; failures are only logged.
    suspend fun logout(onDispatched: CoroutineScope.() -> Unit) = withContext(dispatcherFactory.defaultDispatcher) {
        launch {
            try {
                api.logout()
            } catch (e: Exception) {
                GFLogger.baseLog(GFLogLevel.E, e, tag = null)
            }
        }
        // Runs right after the launch, before the request completes, but withContext still
        // suspends until that child coroutine finishes.
        onDispatched(this)
    }
}
