/*
 * Wraps the push API so that registration and status reports run on the default dispatcher and
 * never throw to the caller. Each method builds its request body and starts the call in a child
 * coroutine, which logs any exception and discards the response body.
 */
package com.dorvano.finance.gfnotification.impl.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfnotification.impl.data.api.PushNotificationApi
import com.dorvano.finance.gfnotification.impl.data.api.request.PNRegisterRequest
import com.dorvano.finance.gfnotification.impl.data.api.request.PNStatus
import com.dorvano.finance.gfnotification.impl.data.api.request.PNStatusRequest
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * dispatcherFactory is only a constructor parameter here, so the method bodies read the member
 * inherited from BaseRemoteDataSource.
 */
class PNDataSource @Inject constructor(
    private val api: PushNotificationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    // Fire-and-forget: the request runs in a child job, failures are only logged.
    suspend fun register(
        deviceId: String?,
        getirDeviceId: String?,
        getirClientId: String?,
        publicKey: String?,
        pushToken: String?
    ) = withContext(dispatcherFactory.defaultDispatcher) {
        // withContext waits for its child coroutines, so the caller still suspends until this
        // request finishes or fails.
        launch {
            try {
                api.register(
                    PNRegisterRequest(
                        getirClientId = getirClientId,
                        getirDeviceId = getirDeviceId,
                        deviceId = deviceId,
                        publicKey = publicKey,
                        pushToken = pushToken
                    )
                )
            } catch (exception: Exception) {
                // Errors are logged at level E and swallowed, so the caller gets no sign that
                // registration failed.
                GFLogger.baseLog(GFLogLevel.E, exception)
            }
        }
        // Returns Unit instead of the Job from launch, so the function's inferred return type is
        // Unit.
        Unit
    }

    /**
     * status must be non-null here, although PNStatusRequest accepts null; traceId may still be
     * null.
     */
    suspend fun updateStatus(traceId: String?, status: PNStatus) =
        withContext(dispatcherFactory.defaultDispatcher) {
            launch {
                try {
                    api.updateStatus(PNStatusRequest(traceId, status))
                } catch (exception: Exception) {
                    GFLogger.baseLog(GFLogLevel.E, exception)
                }
            }
            Unit
        }
}
