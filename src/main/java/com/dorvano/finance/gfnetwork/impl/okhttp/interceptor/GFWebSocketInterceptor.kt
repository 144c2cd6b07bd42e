/*
 * Adds the stored session token as the X-Token-Session-Id header to requests passing through this
 * interceptor; when no token is stored the request goes out unchanged.
 */
package com.dorvano.finance.gfnetwork.impl.okhttp.interceptor

import com.dorvano.finance.gfbase.manager.SessionManager
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class GFWebSocketInterceptor @Inject constructor(
    private val sessionManager: SessionManager
) : Interceptor {
    companion object {
        private const val API_TOKEN_SESSION_ID_HEADER_KEY = "X-Token-Session-Id"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val existingRequest = chain.request()
        val sessionId = sessionManager.sessionToken
        return if (sessionId != null) {
            // addHeader appends, so a header of the same name already on the request stays
            // alongside this one.
            val request = existingRequest.newBuilder().addHeader(API_TOKEN_SESSION_ID_HEADER_KEY, sessionId).build()
            chain.proceed(request)
        } else {
            chain.proceed(existingRequest)
        }
    }
}
