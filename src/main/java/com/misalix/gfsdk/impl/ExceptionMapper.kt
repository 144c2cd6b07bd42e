/*
 * Logs any Throwable and maps it to a FibaException, so callers handle a single error type.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.exception.ExceptionPriority
import com.misalix.gfsdk.api.exception.FibaException
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

fun Throwable.toFibaException(): FibaException {
    Timber.e(this)
    // Branches are checked in order. An existing FibaException passes through unchanged.
    // ApiException2 keeps its own code, or COMMON-02 when that is null. The listed timeout,
    // connection, host and TLS failures become COMMON-01 with priority NONE. Everything else
    // becomes COMMON-02 at MEDIUM.
    return when (this) {
        is FibaException -> this
        is ApiException2 -> FibaException(code = code ?: "COMMON-02", debugMessage = message, priority = ExceptionPriority.MEDIUM)
        is SocketTimeoutException, is SSLHandshakeException, is TimeoutException, is ConnectException, is UnknownHostException, is SSLPeerUnverifiedException -> {
            FibaException(code = "COMMON-01", debugMessage = message, priority = ExceptionPriority.NONE)
        }

        else -> FibaException(code = "COMMON-02", debugMessage = message, priority = ExceptionPriority.MEDIUM)
    }
}
