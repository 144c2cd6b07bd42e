/*
 * Builds the Retrofit instance behind the SDK's service, auth and gateway APIs and hands out
 * lazily created implementations of them. initialize must run before serviceApi, authApi or
 * gatewayApi is first called, because each lazy delegate reads the lateinit retrofit and throws if
 * it is still unset. The OkHttp client passes every request through the session interceptor. It
 * records traffic with Chucker only in debuggable apps. Retrofit uses Moshi to convert bodies.
 */
package com.misalix.gfsdk.impl

import android.content.Context
import android.content.pm.ApplicationInfo
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.misalix.gfsdk.api.common.FibaEnvironment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class NetworkManagerImpl : NetworkManager {
    lateinit var retrofit: Retrofit

    /**
     * Each proxy is created once on first access and then cached, so a later call to initialize
     * does not change an API object already created.
     */
    private val serviceApi: ServiceApi by lazy { retrofit.create(ServiceApi::class.java) }
    private val authApi: AuthApi2 by lazy { retrofit.create(AuthApi2::class.java) }
    private val gatewayApi: GatewayApi by lazy { retrofit.create(GatewayApi::class.java) }

    init {
        Timber.d("FibaNetworkManager created $this")
    }

    override fun serviceApi(): ServiceApi = serviceApi

    override fun authApi(): AuthApi2 = authApi

    override fun gatewayApi(): GatewayApi = gatewayApi

    fun initialize(
        context: Context,
        sessionManager: SessionManager,
        environmentManager: EnvironmentManager,
    ) {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Chucker keeps captured calls for one hour, and the interceptor reads response bodies
        // even when the caller does not consume them.
        val chuckerCollector = ChuckerCollector(context, true, RetentionManager.Period.ONE_HOUR)
        val chuckerInterceptor = ChuckerInterceptor.Builder(context)
            .alwaysReadResponseBody(true)
            .collector(chuckerCollector)
            .build()
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // With level NONE this interceptor logs nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
        // Pins the environment's host to its configured certificate hashes
        val certificatePinner = CertificatePinner.Builder()
            .add(FibaEnvironment.pinningHost, *FibaEnvironment.certificatePins.toTypedArray())
            .build()
        val sessionInterceptor = SessionInterceptor(sessionManager, environmentManager)
        // True only when the host app's FLAG_DEBUGGABLE bit is set.
        val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val clientBuilder = OkHttpClient.Builder()
            .readTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .certificatePinner(certificatePinner)
            .addInterceptor(sessionInterceptor)
        // Interceptors run in the order added: session first, then Chucker when present, then
        // logging. Chucker and logging therefore see each request as the session interceptor
        // passes it on.
        if (isDebuggable) {
            clientBuilder.addInterceptor(chuckerInterceptor)
        }
        val client = clientBuilder
            .addInterceptor(loggingInterceptor)
            .build()
        retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(FibaEnvironment.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    companion object
}
