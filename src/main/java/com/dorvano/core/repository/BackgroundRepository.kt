/*
 * Sends notification-related requests outside the normal app flow, using its own Retrofit clients
 * built from the build-config base URL. A proxy call first fetches the client gateway URL. On
 * result code 0 it rebuilds the client store with that URL, and only then does it send the
 * follow-up request. Failures are ignored or logged, and the only state written is the
 * notification token after a successful update.
 */
package com.dorvano.core.repository

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.datastore.ProxyAPIDataStore
import com.dorvano.core.api.model.GetBaseUrlResponseModel
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.util.BuildConfigWrapper
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BackgroundRepository(
    private val keyValueDataStore: KeyValueDataStore,
    private val logger: Logger,
    private val buildConfigWrapper: BuildConfigWrapper,
) {

    /**
     * Has no token interceptor and is used only to look up the client base URL.
     */
    private lateinit var proxyApiDataStore: ProxyAPIDataStore
    /**
     * Replaced after each successful base-URL lookup, so later calls target the most recently
     * returned gateway URL.
     */
    private lateinit var clientApiDataStore: ClientAPIGatewayCoreDataStore

    /**
     * Both stores start on the build-config URL so they exist before any public method runs.
     */
    init {
        val url = buildConfigWrapper.getBaseUrl()
        initProxyApiDataStore(url)
        initClientApiDataStore(url)
    }

    private companion object {
        fun addTokenHeader(repository: BackgroundRepository, chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
            try {
                // The token is read on each request, so a token saved after construction is still
                // picked up; a missing token sends an empty header value.
                val token = repository.keyValueDataStore.getString("token_code", "")
                request.addHeader("x_default_token", token?:"")
            } catch (e: Exception) {
                repository.logger.logErrorThrowable(BackgroundRepository::class.java.simpleName, e.localizedMessage, e)
            }
            return chain.proceed(request.build())
        }
    }

    private fun initClientApiDataStore(url: String) {
        // Every request from this client passes through addTokenHeader, which reads the token from
        // this instance's key-value store.
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                addTokenHeader(this, chain)
            }.build())
            .build()
        clientApiDataStore = retrofit.create(ClientAPIGatewayCoreDataStore::class.java)
    }

    private fun initProxyApiDataStore(url: String) {
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
        proxyApiDataStore = retrofit.create(ProxyAPIDataStore::class.java)
    }

    /**
     * Sends a notification response: first resolves the client URL, then sends the request; a
     * failed lookup or a non-zero result code sends nothing.
     */
    fun sendNotificationResponse(contentJSONObject: JSONObject) {
        val call = proxyApiDataStore.getBaseUrl()
        call.enqueue(object : Callback<GetBaseUrlResponseModel> {
            override fun onFailure(call: Call<GetBaseUrlResponseModel>, t: Throwable) {}
            override fun onResponse(
                call: Call<GetBaseUrlResponseModel>,
                response: retrofit2.Response<GetBaseUrlResponseModel>,
            ) {
                try {
                    response.body()?.let { model ->
                        if (model.result.code == 0) {
                            // Rebuilds the client store before the request so it targets the URL
                            // just returned.
                            initClientApiDataStore(model.data.clientBaseUrl)
                            sendNotificationResponseRequest(contentJSONObject)
                        }
                    }
                } catch (e: Exception) {
                    logger.logErrorThrowable(
                        javaClass.simpleName,
                        e.localizedMessage,
                        e
                    )
                }
            }
        })
    }


    private fun sendNotificationResponseRequest(contentJSONObject: JSONObject) {
        try {
            // The JSON must contain notificationId; otherwise getString throws and the catch below
            // logs the error without sending.
            val map = hashMapOf<String, Any>(
                "action" to 2,
                "notificationId" to contentJSONObject.getString("notificationId")
            )
            // The response and any failure are both ignored, so callers never learn the outcome.
            clientApiDataStore.setNotificationResponse(map)
                .enqueue(object : Callback<BaseResponseModel> {
                    override fun onFailure(
                        call: Call<BaseResponseModel>,
                        t: Throwable,
                    ) {
                    }

                    override fun onResponse(
                        call: Call<BaseResponseModel>,
                        response: retrofit2.Response<BaseResponseModel>,
                    ) {
                    }
                })
        } catch (e: Exception) {
            logger.logErrorThrowable(BackgroundRepository::class.java.simpleName, e.localizedMessage, e)
        }
    }

    /**
     * Stores the token locally only on an HTTP success status, so a failed update leaves the
     * stored value unchanged.
     */
    private fun updateNtfToken(requestBody: HashMap<String, Any>, ntfToken: String) {
        clientApiDataStore.updateNtfToken(requestBody).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {}
            override fun onResponse(call: Call<ResponseBody?>, response: retrofit2.Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    keyValueDataStore.putString("ntf_token", ntfToken)
                }
            }
        })
    }

    /**
     * Registers a new notification token: resolves the client URL through the proxy, rebuilds the
     * client store on result code 0, then sends the token as ntfId.
     */
    fun updateNtfIdFromBackground(newToken: String) {
        val call = proxyApiDataStore.getBaseUrl()
        call.enqueue(object : Callback<GetBaseUrlResponseModel> {
            override fun onFailure(call: Call<GetBaseUrlResponseModel?>, t: Throwable) {}
            override fun onResponse(
                call: Call<GetBaseUrlResponseModel?>,
                response: retrofit2.Response<GetBaseUrlResponseModel?>,
            ) {
                try {
                    val model = response.body()
                    // Unlike sendNotificationResponse, this checks for a missing result before
                    // reading its code.
                    if (null != model && null != model.result) {
                        if (model.result.code == 0) {
                            initClientApiDataStore(model.data.clientBaseUrl)
                            val map = hashMapOf<String, Any>("ntfId" to newToken)
                            updateNtfToken(map, newToken)
                        }
                    }
                } catch (e: Exception) {
                    logger.logErrorThrowable(
                        javaClass.simpleName,
                        e.localizedMessage,
                        e
                    )
                }
            }
        })
    }
}
