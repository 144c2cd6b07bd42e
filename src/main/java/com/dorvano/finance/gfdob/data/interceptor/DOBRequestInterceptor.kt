/*
 * Forwards each request unchanged and, when the response succeeds, pulls a session token from the
 * JSON body and passes it to the session manager. Any failure while extracting or refreshing is
 * logged and swallowed, so the caller always gets the response.
 */
package com.dorvano.finance.gfdob.data.interceptor

import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class DOBRequestInterceptor @Inject constructor(
    private val sessionManager: SessionManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .build()
        val response = chain.proceed(request = request)
        // peekBody copies the body without consuming it, so whoever receives the returned response
        // can still read it.
        val responseBody = response.peekBody(Long.MAX_VALUE).string()
        try {
            if (response.isSuccessful) {
                // runBlocking holds the network thread until the suspending token refresh
                // finishes.
                runBlocking {
                    val sessionToken = responseBody.extractSessionToken() ?: return@runBlocking
                    sessionManager.refreshToken(sessionToken)
                }
            }
        } catch (ex: Exception) {
            // The body may carry the session token, so it is not logged
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "Error while parsing response body",
                throwable = null,
            )
        }
        return response
    }
}
