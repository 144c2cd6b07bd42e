/*
 * Wires the app's HTTP stack for Hilt: a base OkHttp client with certificate pinning, 60-second
 * timeouts and an ordered interceptor chain, a second client derived from it that adds the bank
 * token interceptor, and two Retrofit instances that differ only in which of those clients they
 * call through. Moshi is built in two layers: a regular instance with custom adapters, and an
 * encrypted instance extending it with a crypto adapter factory, which feeds both Retrofit
 * converters. A separate Coil client skips pinning and the core interceptors. Every provider
 * except the certificate pinner is @Singleton, so each qualified client and Retrofit is built
 * once.
 */
package com.dorvano.finance.gfnetwork.impl.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfcore.manager.Environment
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.qualifiers.CoilInterceptorOkHttpClient
import com.dorvano.finance.gfcore.qualifiers.CoreBankInterceptorOkHttpClient
import com.dorvano.finance.gfcore.qualifiers.CoreInterceptorOkHttpClient
import com.dorvano.finance.gfcore.qualifiers.EncryptedMoshi
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCoreWithoutBankToken
import com.dorvano.finance.gfcore.qualifiers.LoggerInterceptor
import com.dorvano.finance.gfcore.qualifiers.MockInterceptor
import com.dorvano.finance.gfcore.qualifiers.RegularMoshi
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gfnetwork.impl.okhttp.interceptor.GFBankTokenInterceptor
import com.dorvano.finance.gfnetwork.impl.okhttp.interceptor.GFRequestInterceptor
import com.dorvano.finance.gfnetwork.impl.retrofit.call.CallFactoryProxy
import com.dorvano.finance.gfnetwork.impl.retrofit.converter.GFConverterFactory
import com.dorvano.finance.gfnetwork.impl.retrofit.jsonadapter.CryptoAdapterFactory
import com.dorvano.finance.gfnetwork.impl.retrofit.jsonadapter.HashMapJsonAdapter
import com.dorvano.finance.gfnetwork.impl.retrofit.jsonadapter.KeyPairJsonAdapter
import com.dorvano.finance.gfnetwork.impl.retrofit.jsonadapter.SecretKeyJsonAdapter
import com.dorvano.finance.gfnetwork.impl.retrofit.jsonadapter.UriJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @GetirFinanceCore
    fun provideCertificatePinner(): CertificatePinner {
        // Each add call pins one host; the main host accepts any key in apiSslKeys, spread into
        // the vararg, while both FX hosts share a single key. Without @Singleton, each injection
        // builds a new pinner from the same Environment values.
        return CertificatePinner.Builder()
            .add(Environment.mainApiUrl, *Environment.apiSslKeys.toTypedArray())
            .add(Environment.fxProdApiUrl, Environment.fxApiSslKey)
            .add(Environment.fxDevFibaApiUrl, Environment.fxApiSslKey)
            .build()
    }

    @Singleton
    @Provides
    @RegularMoshi
    fun provideRegularMoshi(): Moshi {
        // addLast keeps KotlinJsonAdapterFactory behind every factory registered with add, so the
        // Uri, HashMap, KeyPair and SecretKey adapters are tried first and reflection only handles
        // the remaining Kotlin classes.
        return Moshi.Builder()
            .add(UriJsonAdapter.factory)
            .add(HashMapJsonAdapter.factory)
            .add(KeyPairJsonAdapter.factory)
            .add(SecretKeyJsonAdapter.factory)
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    @Singleton
    @Provides
    @EncryptedMoshi
    fun provideEncryptedMoshi(
        @RegularMoshi moshi: Moshi,
        cryptoManager: GFCryptoManager
    ): Moshi {
        // newBuilder starts from the regular instance's factories and adds CryptoAdapterFactory to
        // the copy, leaving the regular instance unchanged for its own consumers.
        return moshi.newBuilder().add(CryptoAdapterFactory(cryptoManager)).build()
    }

    @Singleton
    @Provides
    @GetirFinanceCore
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // At level NONE the interceptor forwards each call without writing log output; the
            // same instance is shared by the core, Coil and WebSocket clients, so changing the
            // level here affects all of them.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Singleton
    @Provides
    @GetirFinanceCore
    fun provideChuckerInterceptor(
        @ApplicationContext context: Context
    ): ChuckerInterceptor {
        // Captured transactions are kept for one hour, and a notification is shown while
        // capturing.
        val chuckerCollector = ChuckerCollector(
            context = context,
            showNotification = true,
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )

        // alwaysReadResponseBody makes Chucker read the whole response body even when the caller
        // does not consume it fully.
        return ChuckerInterceptor.Builder(context)
            .alwaysReadResponseBody(true)
            .collector(chuckerCollector)
            .build()
    }

    @Singleton
    @Provides
    @GetirFinanceCoreWithoutBankToken
    fun provideCoreRetrofitWithoutBankToken(
        @CoreInterceptorOkHttpClient okHttpClient: OkHttpClient,
        @EncryptedMoshi moshi: Moshi
    ): Retrofit {
        // Retrofit uses the first converter factory that accepts a type, so String and primitive
        // bodies go to the scalars converter and everything else reaches GFConverterFactory with
        // the encrypted Moshi.
        return Retrofit.Builder()
            .callFactory(CallFactoryProxy(okHttpClient))
            .baseUrl(Environment.prodApiUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GFConverterFactory.create(moshi))
            .build()
    }

    @Singleton
    @Provides
    @GetirFinanceCore
    fun provideCoreRetrofit(
        @CoreBankInterceptorOkHttpClient okHttpClient: OkHttpClient,
        @EncryptedMoshi moshi: Moshi
    ): Retrofit {
        // This instance matches the one without the bank token except for its client, so the
        // qualifier at an injection site decides whether requests pass through
        // GFBankTokenInterceptor.
        return Retrofit.Builder()
            .callFactory(CallFactoryProxy(okHttpClient))
            .baseUrl(Environment.prodApiUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GFConverterFactory.create(moshi))
            .build()
    }

    @Singleton
    @Provides
    @CoreBankInterceptorOkHttpClient
    fun provideCoreBankOkHttpClient(
        @CoreInterceptorOkHttpClient okHttpClient: OkHttpClient,
        bankTokenInterceptor: GFBankTokenInterceptor
    ): OkHttpClient {
        // newBuilder keeps the base client's pinner, timeouts and interceptor list and appends the
        // bank token interceptor last, so any change it makes to a request happens after Chucker
        // and the logging interceptor have already seen it.
        return okHttpClient.newBuilder()
            .addInterceptor(bankTokenInterceptor)
            .build()
    }

    @Singleton
    @Provides
    @CoreInterceptorOkHttpClient
    fun provideCoreOkHttpClient(
        @GetirFinanceCore chuckerInterceptor: ChuckerInterceptor,
        @GetirFinanceCore httpLoggingInterceptor: HttpLoggingInterceptor,
        @GetirFinanceCore certificatePinner: CertificatePinner,
        requestInterceptor: GFRequestInterceptor,
        @MockInterceptor mockInterceptor: Interceptor,
        @LoggerInterceptor requestLoggerInterceptor: Interceptor,
    ): OkHttpClient {
        // callTimeout caps the whole call, retries and redirects included, at 60 seconds, even
        // though connect, write and read limits alone could add up to 180. Interceptors run in the
        // order added: the mock interceptor sees the untouched request first, and Chucker and HTTP
        // logging record it after the request and logger interceptors have run.
        return OkHttpClient.Builder()
            .readTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .callTimeout(60L, TimeUnit.SECONDS)
            .certificatePinner(certificatePinner)
            .addInterceptor(mockInterceptor)
            .addInterceptor(requestInterceptor)
            .addInterceptor(requestLoggerInterceptor)
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Singleton
    @Provides
    @CoilInterceptorOkHttpClient
    fun provideCoilOkHttpClient(
        environmentManager: GFEnvironmentManager,
        @GetirFinanceCore httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // This client has no certificate pinner and none of the core interceptors, only the same
        // timeouts, a conditional header and logging.
        return OkHttpClient.Builder()
            .readTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .callTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                var request = chain.request()

                // Adds the XM8 header only while the environment manager reports the flag as set
                if (environmentManager.isSealActive()) {
                    // addHeader appends rather than replaces, so an existing header with the same
                    // name stays on the rebuilt request.
                    request = request.newBuilder().addHeader("HEADER_XM8", String.trueString()).build()
                }
                // The logging interceptor is added after this lambda, so it sees the request with
                // the header when one was added.
                chain.proceed(request)
            }
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }
}
