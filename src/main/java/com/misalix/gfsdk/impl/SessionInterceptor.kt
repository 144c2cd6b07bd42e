/*
 * Rewrites each outgoing OkHttp request before sending it. The placeholder environment address in
 * the URL is swapped for the selected environment's address. A session token is chosen from the
 * invoked method's Auth annotation. A fixed set of JSON and device headers, built from the session
 * store and session config, is attached before the request continues down the chain.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.Auth
import com.misalix.gfsdk.api.common.AuthenticationType
import com.misalix.gfsdk.api.common.FibaEnvironment
import io.codevo.misalix.sealmfa.SealContainer
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class SessionInterceptor(
    private val sessionManager: SessionStore,
    private val environmentManager: SessionConfig
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var request = originalRequest.newBuilder()

        // The URL is edited as a plain string, so the placeholder is replaced wherever it appears
        // in the full URL text.
        var rawUrl = originalRequest.url
            .toUrl()
            .toString()

        // Varsayılan ortam adresi, seçili ortamın adresiyle değiştirilir
        rawUrl = rawUrl.replace(
            FibaEnvironment.PLACEHOLDER.urlValue(),
            environmentManager.environment.urlValue()
        )

        // If the edited string no longer parses as an HttpUrl, the original URL is kept instead of
        // failing the call.
        val updatedUrl = rawUrl.toHttpUrlOrNull() ?: originalRequest.url

        request = request.url(updatedUrl)

        // Reads the type from the invoked method's Auth annotation; it is null when the request
        // carries no such annotation.
        val invocationTokenType = RequestUtils
            .getInvocationAnnotation(originalRequest, Auth::class.java)
            ?.type
        var sessionId: String? = null

        // USER reuses the stored session, while CLIENT generates a new token from the branch code
        // on every call. Any other type, or no annotation, leaves sessionId null.
        when (invocationTokenType) {
            AuthenticationType.USER ->
                sessionId = sessionManager.storedSession
            AuthenticationType.CLIENT ->
                sessionId = TokenGenerator.instance.generateClientToken(environmentManager.branchCode)
            else -> {}
        }

        // Debug mode adds one more header through the spread array, and an empty array adds
        // nothing otherwise.
        request = RequestUtils.addHeaders(
            request,
            listOf(
                "Accept" to "application/json",
                "Content-Type" to "application/json",
                "User-Agent" to "getirfinance",
                "X-Language" to environmentManager.version,
                "X-Device-Model" to environmentManager.baseUrl,
                "X-O-Id" to sessionManager.sessionKey,
                "X-Device-Id" to environmentManager.branchCode,
                "X-Device-Vendor-Id" to environmentManager.clientSecret,
                "X-Device-Os" to environmentManager.locale,
                "X-Device-Os-Version" to environmentManager.clientId,
                "X-Device-App-Version" to environmentManager.userId,
                "X-Device-Finance-Version" to environmentManager.apiKey,
                "X-Token-Session-Id" to sessionId,
                "X-Correlation-Id" to environmentManager.channel,
                "X-Device-Fp-3rdParty-Provided" to SealContainer.g().t(),
                *if (environmentManager.isDebugMode) arrayOf<Pair<String, Any?>>(
                    "X-M8" to "true"
                ) else emptyArray()
            )
        )

        return chain.proceed(request.build())
    }
}
