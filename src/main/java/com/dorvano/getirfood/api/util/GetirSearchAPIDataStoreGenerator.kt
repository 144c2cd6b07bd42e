/*
 * Builds Retrofit service proxies for the search API on a fixed base URL, on top of the shared
 * HTTP client from BaseAPIDataStoreGenerator. Each call copies that client's builder, pins
 * certificates for the base URL and adds the header interceptor and one lazily created URL
 * interceptor. A logging interceptor is added in test environments. Duplicates are skipped by
 * checking the copied interceptor list before each add.
 */
package com.dorvano.getirfood.api.util

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.interceptor.changeurl.UrlInterceptor
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.common.util.TextUtils
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.google.gson.Gson
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GetirSearchAPIDataStoreGenerator : BaseAPIDataStoreGenerator() {

    /**
     * Cached across calls, so every service built here shares one URL interceptor.
     */
    private var urlInterceptor: Interceptor? = null

    fun <S> createService(serviceClass: Class<S>?, keyValueDataStore: KeyValueDataStore, sSLPinGenerator: SSLPinHelper, addHeaderInterceptor: AddHeaderInterceptor?, searchConfigHolder: UrlConfigHolder, gsonConfig: Gson?): S {
        // The stored "SEARCH_BASE_URL" only fills the config holder when it has no base URL yet,
        // and a base URL already held is kept; Retrofit itself always uses the constant below.
        if (TextUtils.isEmpty(searchConfigHolder.peekBaseUrl())) {
            searchConfigHolder.updateBaseUrl(keyValueDataStore.getString("SEARCH_BASE_URL", ""))
        }
        val baseUrl = "https://search-api-gateway.example/"

        val builder: Retrofit.Builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gsonConfig))

        val httpClient = BaseAPIDataStoreGenerator.httpClient.newBuilder()
        // Pins are derived from the same base URL that Retrofit targets.
        httpClient.certificatePinner(sSLPinGenerator.createPinner(baseUrl))

        // The cast makes addHeaderInterceptor a precondition: passing null throws here.
        if (!httpClient.interceptors().contains(addHeaderInterceptor as Interceptor)) {
            httpClient.addInterceptor(addHeaderInterceptor)
        }
        // Both calls return the same cached instance, so the check and the add refer to one
        // object.
        if (!httpClient.interceptors().contains(getOrCreateUrlInterceptor(searchConfigHolder))) {
            httpClient.addInterceptor(getOrCreateUrlInterceptor(searchConfigHolder)!!)
        }

        //logging the network request/responses on test environments
        if (GetirApplicationTemp.getInstance().isTestEnvironment && !httpClient.interceptors().contains(BaseAPIDataStoreGenerator.loggingInterceptor)) {
            // The check keeps the logger from appearing twice if the shared client already has it.
            httpClient.addInterceptor(BaseAPIDataStoreGenerator.loggingInterceptor)
        }

        val client = httpClient.build()
        val retrofit = builder.client(client).build()
        return retrofit.create(serviceClass)
    }

    /**
     * Only the holder passed on the first call is used; later holders are ignored, and a null
     * holder on that first call throws.
     */
    fun getOrCreateUrlInterceptor(searchConfigHolder: UrlConfigHolder?): Interceptor? {
        if (urlInterceptor == null) {
            urlInterceptor = UrlInterceptor(searchConfigHolder!!)
        }
        return urlInterceptor
    }

}
