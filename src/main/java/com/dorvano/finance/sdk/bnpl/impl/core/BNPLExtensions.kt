package com.dorvano.finance.sdk.bnpl.impl.core

import com.dorvano.finance.gfbase.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retry

/**
 * Retries the flow up to 5 times, refreshing the session first when it has expired.
 */
fun <T> Flow<T>.retryIfNeeded(
    language: String?,
    clientId: String?,
    bnplSessionManager: BNPLSessionManager
): Flow<T> {
    // Five retries after the first attempt, then the failure propagates.
    return this.retry(5) { cause ->
        if (cause is ApiException && cause.hasSessionExpired()) {
            // Refresh finishes before re-collection, so the retry uses the new session.
            bnplSessionManager.refreshToken(language, clientId)
            true
        } else {
            cause is BNPLRetryException
        }
    }
}
