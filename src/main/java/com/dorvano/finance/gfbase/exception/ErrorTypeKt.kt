/*
 * Maps any Throwable to an ErrorType: timeouts, unreachable hosts, SSL failures and other IO
 * errors become ConnectError cases, an ApiException becomes Server.ApiException, and everything
 * else becomes General.
 */
package com.dorvano.finance.gfbase.exception

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Arms are tried from top to bottom, and the socket timeout, host, connect and SSL exceptions are
 * all IOException subclasses, so they must stay above the IOException arm or they would map to
 * ConnectError.IOException.
 */
fun Throwable.toErrorType(): ErrorType {
    return when (this) {
        is SocketTimeoutException -> ErrorType.ConnectError.SocketTimeout
        is TimeoutException -> ErrorType.ConnectError.SocketTimeout
        is UnknownHostException -> ErrorType.ConnectError.NoConnection
        is ConnectException -> ErrorType.ConnectError.NoConnection
        is SSLHandshakeException -> ErrorType.ConnectError.SSLHandshakeException
        is SSLPeerUnverifiedException -> ErrorType.ConnectError.SSLPeerUnverified
        is ApiException -> ErrorType.Server.ApiException
        is IOException -> ErrorType.ConnectError.IOException
        else -> ErrorType.General
    }
}
