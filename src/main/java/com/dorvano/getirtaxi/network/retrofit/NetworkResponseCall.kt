/*
 * Wraps a Retrofit call so that results reach the caller through onResponse as a
 * NetworkResponse.Success or NetworkResponse.Failure instead of through onFailure. enqueue
 * forwards to the delegate. A 2xx response with a body becomes Success, other responses are turned
 * into an Error by getError and parseError, and thrown exceptions are classified by
 * parseException. The first 401 seen by an instance instead goes to getBitaksiAuthorizationToken.
 * That method queues a clone of the failed call, requests a new token through a separately built
 * Retrofit client, stores the token in preferences and re-enqueues the queued clones.
 * retryAuthCount, authorizationReCalls and authorizationCallInProgress are per-instance state
 * shared by these steps, and only enqueue is usable because execute throws.
 */
package com.dorvano.getirtaxi.network.retrofit

import android.content.Context
import com.dorvano.getirtaxi.common.extensions.toCommonPopup
import com.dorvano.getirtaxi.data.model.request.AuthDevice
import com.dorvano.getirtaxi.data.model.request.AuthRequest
import com.dorvano.getirtaxi.data.model.response.BitaksiTokenResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.preference.PreferenceProvider
import com.dorvano.getirtaxi.data.preference.PreferenceProviderImpl
import com.dorvano.getirtaxi.data.remote.api.BitaksiRefreshTokenApiService
import com.dorvano.commonlibrary.network.APIError
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.toError
import com.dorvano.commonlibrary.network.NetworkResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Adapts Call<T> to Call<NetworkResponse<T>>: delegate performs the HTTP request, errorConverter
 * turns error bodies into APIError, and context is used only to open preferences during a token
 * refresh.
 */
class NetworkResponseCall<T>(
    private val delegate: Call<T>,
    private val errorConverter: Converter<ResponseBody, APIError>,
    private val context: Context
) : Call<NetworkResponse<T>> {


    /**
     * Counts 401-triggered refreshes for this instance. enqueue starts a refresh only while the
     * count is 0, so a second 401 on the same instance is reported as a Failure.
     */
    var retryAuthCount: AtomicInteger = AtomicInteger(0)

    /**
     * User can make a request with multiple retrofit call even if the first one is failed with 401 but now the app is trying to get auth token
     * these [AuthorizationRecall] items added to array and enqueue one by one after 401
     */
    private val authorizationReCalls: ArrayList<AuthorizationRecall<T>> = ArrayList()

    /**
     * Prevent multiple thread from calling bitaksi auth
     */
    var authorizationCallInProgress = AtomicBoolean(false)

    /**
     * Clones the delegate through its own clone and shares the converter and context, so the new
     * instance starts with a zero retry count, an empty recall list and a cleared flag.
     */
    override fun clone(): Call<NetworkResponse<T>> {
        return NetworkResponseCall(
            delegate = delegate.clone(),
            errorConverter = errorConverter,
            context = context
        )
    }

    /**
     * Create AuthRequest model from stored values in preferences
     */
    private fun getAuthRequest(preferenceProvider: PreferenceProvider): AuthRequest {
        // Builds the refresh request body straight from stored preferences, with no fallback
        // values applied here, unlike the header values read further down.
        return AuthRequest(
            appVersion = preferenceProvider.getString("AppVersion"),
            device = AuthDevice(
                model = preferenceProvider.getString("DeviceModel"),
                os = preferenceProvider.getString("DeviceOS"),
                type = preferenceProvider.getString("DeviceType"),
                uniqueId = preferenceProvider.getString("device_id"),
            ),
            getirId = preferenceProvider.getString("getir_id")
        )
    }

    /**
     * There is no generic way to learn when token expired and need to refresh
     * So if the response code is 401 app get a new authorization token from bitaksi
     * Update token in preferences
     * And re-call the initial retrofit call
     */
    internal fun getBitaksiAuthorizationToken(call: Call<T>, callback: Callback<T>) {
        // Locking on the list serializes concurrent 401 handlers of this instance, so adding a
        // recall and checking the in-progress flag happen together for each caller.
        synchronized(authorizationReCalls) {
            // A clone is queued because a Retrofit Call can be executed only once, and the clone
            // is the one re-enqueued after a new token arrives.
            val authCall = call.clone()
            authorizationReCalls.add(AuthorizationRecall(authCall, callback))
            // Only a caller that finds no refresh running builds and sends the refresh request.
            // Later callers just leave their recall in the list until the refresh succeeds.
            if (!authorizationCallInProgress.get()) {
                val preferenceProvider = PreferenceProviderImpl(context)
                val baseUrlRaw = preferenceProvider.getString("taxi_base_url")
                // With no stored base URL, no refresh request is sent.
                if (baseUrlRaw != null) {
                    val logging = HttpLoggingInterceptor()
                    // Only request and response lines; headers and bodies carry tokens
                    logging.level = HttpLoggingInterceptor.Level.BASIC
                    val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
                    httpClient.addInterceptor(logging)
                    // The flag is set before the request is sent, so another 401 handler entering
                    // the lock sees a refresh in progress.
                    authorizationCallInProgress.compareAndSet(false, true)
                    val retrofitBuilderNew = Retrofit.Builder()
                        .baseUrl("https://$baseUrlRaw")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpClient.build())

                    // A separate Retrofit instance is built for each refresh. Its service returns
                    // a plain Call<BitaksiTokenResponse>, so the refresh result is not wrapped by
                    // this adapter.
                    val refreshRetrofit = retrofitBuilderNew.build()
                    val bitaksiRefreshTokenApiService: BitaksiRefreshTokenApiService =
                        refreshRetrofit.create(BitaksiRefreshTokenApiService::class.java)

                    // Missing header values below become empty strings, except the device id,
                    // which falls back to this access token value.
                    val accessToken = preferenceProvider.getString(
						"getir_id"
					) ?: ""
                    val accessKey = preferenceProvider.getString(
						"getir_token"
					) ?: ""
                    val deviceId = preferenceProvider.getString(
						"DeviceUniqueId"
					) ?: accessToken
                    val deviceType = preferenceProvider.getString(
						"DeviceType"
					) ?: ""
                    val appVersion = preferenceProvider.getString(
						"AppVersion"
					) ?: ""
                    val deviceModel = preferenceProvider.getString(
						"DeviceModel"
					) ?: ""
                    val deviceOs = preferenceProvider.getString(
						"DeviceOS"
					) ?: ""


                    // The currently stored token, possibly expired, is sent with the refresh
                    // request, or an empty string when none is stored.
                    val taxiToken =
                        preferenceProvider.getString(
							"taxi_token"
						)
							?: ""
                    val refreshCall = bitaksiRefreshTokenApiService.getBitaksiToken(
                        getirId = accessToken,
                        getirToken = accessKey,
                        appVersion = appVersion,
                        deviceModel = deviceModel,
                        deviceOs = deviceOs,
                        deviceType = deviceType,
                        deviceUniqueId = deviceId,
                        bitaksiToken = taxiToken,
                        authRequest = getAuthRequest(preferenceProvider)
                    )
                    refreshCall.enqueue(object : Callback<BitaksiTokenResponse> {
                        override fun onFailure(call: Call<BitaksiTokenResponse>, t: Throwable) {

                        }

                        override fun onResponse(
                            authCall: Call<BitaksiTokenResponse>,
                            response: Response<BitaksiTokenResponse>
                        ) {
                            // Only a non-empty token in the response body is stored and releases
                            // the queued recalls.
                            if (response.body()?.data?.token.isNullOrEmpty().not()) {
                                preferenceProvider.putString(
                                    "taxi_token",
                                    response.body()?.data?.token
                                )
                                /**
                                 * Bitaksi token is valid and we can re-call initial retrofit call with new bitaksi token
                                 */
                                authorizationReCalls.forEach { recall ->
                                    try {
                                        // Each queued clone is enqueued with its original
                                        // callback, which is the inner callback from enqueue, so
                                        // its result goes through the same mapping. Because
                                        // retryAuthCount is already 1, another 401 there becomes a
                                        // Failure. An exception from one enqueue is swallowed so
                                        // the remaining recalls are still sent.
                                        recall.authCall.enqueue(recall.authCallback)
                                    } catch (ignored: Exception) {
                                    }

                                }
                                // Clearing the flag after re-enqueueing lets a later 401 start a
                                // new refresh.
                                authorizationCallInProgress.compareAndSet(true, false)

                            }
                        }
                    })

                    call.enqueue(callback)
                }
            }
        }
    }


    /**
     * Parses errorBody into an Error. When the body is a BaseResponse with a result, its code,
     * messages, popup, toasts and type overwrite the parsed fields. If the error body is absent,
     * empty or unparseable, a plain General error is returned and the body result is not
     * consulted.
     */
    internal fun getError(response: Response<T>): Error {
        val errorResult = response.body()
        val serverError = parseError(response.errorBody())
        return serverError?.also { error ->
            if (errorResult is BaseResponse<*>) {
                errorResult.result?.let { result ->
                    error.code = result.code
                    error.error = result.error
                    error.errorAction = result.errorAction
                    error.message = result.message
                    error.popup = result.popup?.toCommonPopup()
                    error.toastList = result.toasts?.map { com.dorvano.commonlibrary.toast.Toast(it.iconUrl, it.message) }
                    error.errorType = getErrorType(result.code)
                }
            }
        } ?: run {
            Error(errorType = ErrorType.General)
        }
    }

    /**
     * Result code 401 maps to SessionTimeout. Any other code, including null, maps to
     * HandledException; for example, 500 becomes HandledException.
     */
    private fun getErrorType(errorCode: Int?): ErrorType {
        return when (errorCode) {
            401 -> ErrorType.Server.SessionTimeout
            else -> ErrorType.Server.HandledException
        }
    }

    private fun parseError(errorBody: ResponseBody?): Error? {
        // contentLength returns -1 when the length is unknown, so only a body with a known length
        // of zero is skipped. A body of unknown length still goes to the converter.
        return if (errorBody == null || errorBody.contentLength() == 0L) {
            null
        } else {
            // Converter failures such as malformed JSON are caught and yield null, which getError
            // turns into a General error.
            try {
                errorConverter.convert(errorBody)?.let {
                    it.toError()
                }
            } catch (ignored: Exception) {
                null
            }
        }
    }

    /**
     * The is checks also match subclasses. Any throwable outside these three types becomes
     * General.
     */
    internal fun parseException(throwable: Throwable) = when (throwable) {
        // distinguish network error from other possible retrofit/okhttp errors

        is SocketTimeoutException -> ErrorType.Server.SocketTimeout

        is SSLPeerUnverifiedException -> ErrorType.Server.SSLPeerUnverified

        is UnknownHostException -> ErrorType.Client.NoConnection

        else -> ErrorType.General
    }


    /**
     * cancel reaches only the original delegate, so clones re-sent after a token refresh are
     * separate calls that it does not cancel.
     */
    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Apart from the 401 refresh path, every outcome is delivered as Response.success wrapping a
     * NetworkResponse, so callers inspect Success or Failure rather than handling onFailure.
     */
    override fun enqueue(callback: Callback<NetworkResponse<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val result = response.body()
                if (response.isSuccessful && result != null) {
                    // HTTP 2xx + body = Success
                    callback.onResponse(
                        this@NetworkResponseCall,
                        Response.success(NetworkResponse.Success(result))
                    )
                } else {
                    // HTTP xxx + body = Handled server error; when no body = General error
                    val error = getError(response)
                    // The check uses the HTTP status code, not the code parsed into the error. On
                    // this path the error built above is not delivered.
                    if (response.code() == 401 && retryAuthCount.get() == 0) {
                        retryAuthCount.incrementAndGet()
                        // Passing this inner callback means a re-sent call's response comes back
                        // through this same success and failure mapping.
                        getBitaksiAuthorizationToken(call, this)
                    } else {
                        callback.onResponse(
                            this@NetworkResponseCall,
                            Response.success(NetworkResponse.Failure(error))
                        )
                    }
                }
            }

            // Transport failures such as timeouts carry no server body, so the Error holds only
            // the type chosen by parseException.
            override fun onFailure(call: Call<T>, t: Throwable) {
                // Network or unexpected failure
                val error = Error(errorType = parseException(t))
                callback.onResponse(
                    this@NetworkResponseCall,
                    Response.success(NetworkResponse.Failure(error))
                )
            }
        })
    }

    override fun execute(): Response<NetworkResponse<T>> {
        // Only asynchronous use through enqueue is supported, and synchronous execution always
        // throws.
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
