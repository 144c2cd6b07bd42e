/*
 * Lazily creates and caches the interceptors for the OkHttp client: a header interceptor and a
 * host selection interceptor that share one MoovLocalDataSource, a debug interceptor taken from
 * the bridge, and a logging interceptor. Each getter builds its interceptor on first call and
 * returns that same instance afterwards. clientBuilder, client and gson are public and mutable for
 * callers or subclasses to build on, and client starts out null.
 */
package com.dorvano.getirmoov.data.remote.api

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

open class MoovBaseAPIServiceGenerator (
    private val moovLocalDataSource: MoovLocalDataSource,
    private val bridge: MoovAppTempBridge
) {
    private var headerInterceptor: MoovHeaderInterceptor? = null
    private var hostSelectionInterceptor: MoovHostSelectionInterceptor? = null
    private var loggingInterceptor: HttpLoggingInterceptor? = null
    private var debugInterceptor: Interceptor? = null

    var clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    var client: OkHttpClient? = null
    var gson: Gson = GsonBuilder().create()


    /**
     * The bridge is asked only on the first call; later calls hand back the cached interceptor.
     */
    fun getDebugInterceptor(): Interceptor {
        if (debugInterceptor == null) {
            debugInterceptor = bridge.getDebugInterceptor()
        }
        return debugInterceptor as Interceptor
    }

    fun getLoggingInterceptor(): HttpLoggingInterceptor {
        if (loggingInterceptor == null) {
            loggingInterceptor = HttpLoggingInterceptor()
        }
        // The level is set to BODY on every call, so the returned interceptor logs request and
        // response headers and bodies even if a caller lowered it earlier.
        loggingInterceptor?.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor ?: HttpLoggingInterceptor()
    }

    fun getHeaderInterceptor(): MoovHeaderInterceptor {
        if (headerInterceptor == null) {
            headerInterceptor = MoovHeaderInterceptor(moovLocalDataSource)
        }
        return headerInterceptor as MoovHeaderInterceptor
    }

    fun getHostSelectionInterceptor(): MoovHostSelectionInterceptor {
        if (hostSelectionInterceptor == null) {
            hostSelectionInterceptor = MoovHostSelectionInterceptor(moovLocalDataSource)
        }
        return hostSelectionInterceptor as MoovHostSelectionInterceptor
    }
}
