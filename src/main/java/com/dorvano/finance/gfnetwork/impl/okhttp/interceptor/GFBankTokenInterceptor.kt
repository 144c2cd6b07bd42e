/*
 * Adds a bank token header to each outgoing OkHttp request. A token is fetched only when the
 * session is both guest and authenticated, and a PermanentPartnerToken annotation on the request
 * selects the permanent variant. In every other case the header is given a null value before the
 * request proceeds.
 */
package com.dorvano.finance.gfnetwork.impl.okhttp.interceptor

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfnetwork.impl.retrofit.extension.addHeaders
import com.dorvano.finance.gfnetwork.impl.retrofit.extension.findAnnotation
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GFBankTokenInterceptor @Inject constructor(
    private val sessionManager: SessionManager,
    private val bankTokenManager: GFCommonBankContainer.GFUserBasedTokenManager
) : Interceptor {
    companion object {
        private const val TOKEN_PROVIDER = "X-Token-Provider"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isPermanent = request.findAnnotation(PermanentPartnerToken::class.java) != null
        val bankToken: String? = if (sessionManager.isGuestSession() && sessionManager.isAuthenticated()) {
            // runBlocking holds the OkHttp thread that is running intercept until fetchToken
            // finishes, because intercept cannot suspend and must return a Response directly.
            runBlocking { bankTokenManager.fetchToken(isPermanent) }
        } else null
        val mappedHeaders = mapOf<String, String?>(TOKEN_PROVIDER to bankToken)
        return chain.proceed(request.newBuilder().addHeaders(mappedHeaders).build())
    }
}
