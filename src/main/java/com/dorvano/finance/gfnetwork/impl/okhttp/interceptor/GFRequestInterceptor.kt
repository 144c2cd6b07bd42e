/*
 * Rewrites each outgoing SDK API request before it goes further down the OkHttp chain. intercept
 * first runs the session-timer check. That check can save the session, or in secure mode send a
 * logout call and throw SessionTimeoutException so the original request is never sent. Next,
 * timeouts from a CustomTimeout annotation are applied to the chain, and the final request is
 * built in a fixed order: host URL substitution, a shared header set, then stored parameters
 * merged into the JSON body. Each step reads its annotations from the incoming request.
 */
package com.dorvano.finance.gfnetwork.impl.okhttp.interceptor

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.HostType
import com.dorvano.finance.gfbase.annotations.HostUrl
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.SessionTimerClear
import com.dorvano.finance.gfbase.annotations.SessionTimerFree
import com.dorvano.finance.gfbase.annotations.Traceable
import com.dorvano.finance.gfbase.exception.SessionTimeoutException
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.manager.TempStorageId
import com.dorvano.finance.gfbase.manager.TempStorageManager
import com.dorvano.finance.gfcore.annotations.CustomTimeout
import com.dorvano.finance.gfcore.extensions.toBitString
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfcore.manager.Environment
import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gfcrypto.generator.GFKeyGenerator
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfnetwork.impl.retrofit.extension.addHeaders
import com.dorvano.finance.gfnetwork.impl.retrofit.extension.findAnnotation
import com.dorvano.finance.gfnetwork.impl.retrofit.extension.mergeJsonParams
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp interceptor for SDK API requests.
 * Handles authentication, headers, session management, and dynamic host URL resolution.
 */
@Singleton
class GFRequestInterceptor @Inject constructor(
    private val configurationManager: GFConfigurationManager,
    private val sessionManager: SessionManager,
    private val environmentManager: GFEnvironmentManager,
    private val keyGenerator: GFKeyGenerator,
    private val commonBankContainer: GFCommonBankContainer,
    private val tempStorageManager: TempStorageManager
) : Interceptor {

    /**
     * Processes session timer logic based on request annotations.
     */
    fun handleSessionTimer(chain: Interceptor.Chain, isFree: Boolean) {
        // This is read before the isFree check, but SessionTimerFree takes priority: a request
        // with both annotations neither saves the session nor logs out.
        val shouldClear = chain.request().findAnnotation(SessionTimerClear::class.java) != null
        if (isFree) {
            // Timer operation is declared free - do nothing
        } else if (shouldClear) {
            sessionManager.saveSession()
        } else if (sessionManager.isSecureMode()) {
            // Reached only when the request is neither free nor clearing and secure mode is on;
            // this call always throws, so intercept ends here.
            logoutOnSessionTimeout(chain)
        }
    }

    /**
     * Logs out the user and throws SessionTimeoutException when session times out.
     */
    @Synchronized
    fun logoutOnSessionTimeout(chain: Interceptor.Chain) {
        // @Synchronized on this singleton means concurrent requests reaching this path send their
        // logout calls one at a time. Headers are computed from the original request's
        // annotations.
        val requestBuilder = chain.request()
        // newBuilder keeps the original headers and tags, get() sets the GET method with no body,
        // and url() points at the logout path under the current environment's API URL for the
        // active provider.
        val logoutRequestBuilder = requestBuilder
            .newBuilder()
            .get()
            .addHeaders(requestBuilder)
            .url(
                environmentManager.getEnvironment().apiUrl(commonBankContainer.providerType)
                        + "auth-bff-service/authentication/logout"
            )
        val logoutRequest = logoutRequestBuilder.build()
        // The logout goes to the next interceptor in the chain, not back through this one, and its
        // response is closed unread. If proceed throws an IOException, that exception propagates
        // instead of SessionTimeoutException.
        chain.proceed(logoutRequest).close()
        throw SessionTimeoutException()
    }

    /**
     * Merges the parameters stored under TEMP_STORAGE_ID_API into the JSON body of 'request'
     * and sets it on 'builder' together with the request's http method.
     * 'builder' is returned unchanged when the storage is empty.
     */
    fun Request.Builder.applyTempStorage(request: Request): Request.Builder {
        // When the API storage is empty, the builder is returned as is and keeps the body it got
        // from newBuilder.
        val preRequest = if (tempStorageManager.isStorageEmpty(TempStorageId.TEMP_STORAGE_ID_API)) {
            this
        } else {
            val prerequests = tempStorageManager.takeAll(TempStorageId.TEMP_STORAGE_ID_API)
            // method() replaces both verb and body; passing the original method keeps the verb
            // while putting in the merged JSON. A null body stays null because ?. skips the merge.
            this.method(
                request.method,
                request.body?.mergeJsonParams(prerequests)
            )
        }
        return preRequest
    }

    /**
     * Header names and User-Agent values used by addHeaders; USER_AGENT_TEST is chosen when the
     * configuration reports test mode.
     */
    companion object {
        private const val USER_AGENT_KEY = "User-Agent"
        private const val ACCEPT_KEY = "Accept"
        private const val CONTENT_TYPE_KEY = "Content-Type"
        private const val LANGUAGE_KEY = "X-Language"
        private const val DEVICE_MODEL_KEY = "X-Device-Model"
        private const val OID_KEY = "X-O-Id"
        private const val DEVICE_ID_KEY = "X-Device-Id"
        private const val DEVICE_VENDOR_ID_KEY = "X-Device-Vendor-Id"
        private const val DEVICE_OS_KEY = "X-Device-Os"
        private const val DEVICE_OS_VERSION_KEY = "X-Device-Os-Version"
        private const val DEVICE_APP_VERSION_KEY = "X-Device-App-Version"
        private const val DEVICE_FINANCE_VERSION_KEY = "X-Device-Finance-Version"
        private const val API_TOKEN_SESSION_ID_HEADER_KEY = "X-Token-Session-Id"
        private const val TRACE_ID_KEY = "X-Trace-Id"
        private const val M8_KEY = "X-M8"
        private const val CLIENT_ID_KEY = "X-Getir-Client-Id"
        private const val USER_AGENT = "exampleapp"
        private const val USER_AGENT_TEST = "exampleappsdk"
        private const val CORRELATION_ID_KEY = "X-Correlation-Id"
        private const val NFC_SUPPORTED_KEY = "X-Nfc-Supported"
    }


    /**
     * Member extension that builds the header map from the original request's annotations and the
     * injected managers, then passes the map to the imported map-based addHeaders overload.
     */
    fun Request.Builder.addHeaders(request: Request): Request.Builder {
        val tokenRequest = request.findAnnotation(NeedAuth::class.java)
        // The NeedAuth type selects the session id: the stored session token, a freshly generated
        // key, or the stored token with a new key used when it is null. No annotation, or any
        // other type, gives null.
        val sessionId: String? = when (tokenRequest?.type) {
            AuthenticationType.TOKEN_SESSION_ID -> sessionManager.sessionToken
            AuthenticationType.GENERATE_TOKEN -> keyGenerator.generateKey()
            AuthenticationType.CURRENT_OR_GENERATE -> sessionManager.sessionToken ?: keyGenerator.generateKey()
            else -> null
        }
        val traceable = request.findAnnotation(Traceable::class.java) != null
        // The trace id is the session's idNumber, and only for requests annotated Traceable.
        val traceId = if (traceable) sessionManager.idNumber else null
        // The M8 header carries String.trueString() only while the environment reports seal
        // active; otherwise its value is null.
        val m8 = if (environmentManager.isSealActive()) String.trueString() else null
        val mappedHeaders = mapOf<String, String?>(
            USER_AGENT_KEY to if (configurationManager.isTestMode()) USER_AGENT_TEST else USER_AGENT,
            ACCEPT_KEY to "application/json",
            CONTENT_TYPE_KEY to "application/json",
            LANGUAGE_KEY to configurationManager.getDeviceModel(),
            DEVICE_MODEL_KEY to configurationManager.getAppName(),
            OID_KEY to commonBankContainer.reference,
            DEVICE_ID_KEY to configurationManager.getDeviceId(),
            DEVICE_VENDOR_ID_KEY to configurationManager.getAppVersion(),
            DEVICE_OS_KEY to configurationManager.getCountryCode(),
            DEVICE_OS_VERSION_KEY to configurationManager.getBaseUrl(),
            DEVICE_APP_VERSION_KEY to configurationManager.getLanguage(),
            DEVICE_FINANCE_VERSION_KEY to configurationManager.getOsVersion(),
            API_TOKEN_SESSION_ID_HEADER_KEY to sessionId,
            CORRELATION_ID_KEY to configurationManager.getUserAgent(),
            TRACE_ID_KEY to traceId,
            CLIENT_ID_KEY to configurationManager.getClientId(),
            NFC_SUPPORTED_KEY to configurationManager.isLoggedIn().toBitString(),
            M8_KEY to m8
        )
        return this.addHeaders(mappedHeaders)
    }

    /**
     * Builds the final modified request with all necessary headers and parameters.
     */
    fun buildRequest(chain: Interceptor.Chain, request: Request): Request {
        // Each step extends the same builder but reads from the untouched original request, so the
        // original URL, body and annotations are its inputs, not the output of earlier steps.
        val hostRequestBuilder = request
            .newBuilder().applyHostUrl(request)
        val requestBuilder = hostRequestBuilder
            .addHeaders(request)
        // Temp storage runs last and replaces only method and body, so the URL and headers set
        // above stay in place.
        val requestWithUserAgent = requestBuilder
            .applyTempStorage(request)
        return requestWithUserAgent.build()
    }

    /**
     * Applies custom timeout settings based on request annotations.
     */
    fun applyCustomTimeout(chain: Interceptor.Chain, request: Request): Interceptor.Chain {
        // Without CustomTimeout the original chain is returned unchanged.
        val customTimeout = request.findAnnotation(CustomTimeout::class.java)
        var timedChain = chain
        customTimeout?.let {
            // Example: a timeout of 30 gives 30-second read, write and connect timeouts, since the
            // value is applied in TimeUnit.SECONDS.
            val timeout = it.timeout.toInt()
            // Each withXxxTimeout call returns a new chain carrying the timeout
            timedChain = timedChain.withReadTimeout(timeout, TimeUnit.SECONDS)
            timedChain = timedChain.withWriteTimeout(timeout, TimeUnit.SECONDS)
            timedChain = timedChain.withConnectTimeout(timeout, TimeUnit.SECONDS)
            GFLogger.baseLog(
                GFLogLevel.D,
                message = "Custom timeouts applied for ${request.url} with timeout: ${it.timeout} ${it.unit}",
                throwable = null
            )
        }
        return timedChain
    }

    /**
     * Sets the host URL for the request based on environment and annotations.
     */
    fun Request.Builder.applyHostUrl(request: Request): Request.Builder {
        // A missing HostUrl annotation falls through to the else branch, which uses the current
        // environment's API URL for the active provider.
        val hostType = request.findAnnotation(HostUrl::class.java)?.type
        val requestUrl = request.url.toUrl().toString()
        // Each branch replaces the production API prefix, case-sensitively, with another host, and
        // a URL that does not contain Environment.prodApiUrl comes back unchanged. Example: a
        // GF_COMMON request built against prodApiUrl gets the current environment's FIBA API URL
        // in its place.
        val hostUrl = when (hostType) {
            // Mock server host
            HostType.MOCK -> requestUrl.replace(
                oldValue = Environment.prodApiUrl,
                newValue = Environment.MOCK.apiUrl(commonBankContainer.providerType),
                ignoreCase = false
            )

            HostType.PN_STATUS -> requestUrl.replace(
                oldValue = Environment.prodApiUrl,
                newValue = environmentManager.getEnvironment().pnApiUrl,
                ignoreCase = false
            )

            HostType.GF_COMMON -> requestUrl.replace(
                oldValue = Environment.prodApiUrl,
                newValue = environmentManager.getEnvironment().apiUrl(ProviderType.FIBA),
                ignoreCase = false
            )

            HostType.GF_ALERT -> requestUrl.replace(
                oldValue = Environment.prodApiUrl,
                newValue = environmentManager.getEnvironment().alertUrl,
                ignoreCase = false
            )
            else -> requestUrl.replace(
                oldValue = Environment.prodApiUrl,
                newValue = environmentManager.getEnvironment().apiUrl(commonBankContainer.providerType),
                ignoreCase = false
            )
        }
        // If the rewritten string does not parse as an HttpUrl, the builder is given the request's
        // original URL instead of failing.
        return hostUrl.toHttpUrlOrNull()?.let { this.url(it) } ?: this.url(request.url)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isFree = request.findAnnotation(SessionTimerFree::class.java) != null
        // Runs before anything is built, so a timed-out session throws SessionTimeoutException
        // before the request is assembled or sent.
        handleSessionTimer(chain, isFree)
        // Apply custom timeout settings if annotated with CustomTimeout
        val updatedChain = applyCustomTimeout(chain, request)
        val finalRequest = buildRequest(updatedChain, request)
        // Proceeds on the timed chain so that any CustomTimeout values apply to this call.
        return updatedChain.proceed(finalRequest)
    }
}
