/*
 * Builds the OkHttpClient for the water API from the shared base httpClient, adding certificate
 * pinning for the resolved base URL, the header interceptor, a URL interceptor created once and
 * cached, and a logging interceptor only in the test environment. createApiClient first seeds the
 * config holder's base URL from the key-value store when it is empty, then reads it back for
 * pinning.
 */
package com.dorvano.water.core.data.datastore

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.interceptor.changeurl.UrlInterceptor
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.common.util.TextUtils
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore

import okhttp3.Interceptor
import okhttp3.OkHttpClient

object GetirWaterAPIDataStoreGenerator: BaseAPIDataStoreGenerator() {

    private var urlInterceptor: Interceptor? = null

    /**
     * Creates the interceptor only on the first call and returns that same instance afterwards, so
     * a later call with a different holder still gets the one built from the first; that stable
     * identity is what lets the contains check in createApiClient find it.
     */
    private fun getOrCreateUrlInterceptor(waterConfigHolder: UrlConfigHolder): Interceptor? {
        if (urlInterceptor == null) {
            urlInterceptor = UrlInterceptor(waterConfigHolder)
        }
        return urlInterceptor
    }

    fun createApiClient(
        keyValueDataStore: KeyValueDataStore,
        sSLPinGenerator: SSLPinHelper,
        addHeaderInterceptor: AddHeaderInterceptor,
        waterConfigHolder: UrlConfigHolder
    ): OkHttpClient {

        if (TextUtils.isEmpty(waterConfigHolder.peekBaseUrl())) {
            waterConfigHolder.updateBaseUrl(
                keyValueDataStore.getString(
                    "WATER_MP_API_URL",
                    GetirApplicationTemp.getInstance().defaultBaseUrl
                )
            )
        }
        // The fallback chain ends in an empty string, so the pinner always receives a non-null
        // value.
        val baseUrl = waterConfigHolder.peekBaseUrl() ?: keyValueDataStore.getString("WATER_MP_API_URL", GetirApplicationTemp.getInstance().defaultBaseUrl) ?: ""

        val builder = httpClient.newBuilder()
        builder.certificatePinner(sSLPinGenerator.createPinner(baseUrl))
        // newBuilder starts from httpClient's existing interceptors, so these contains checks keep
        // an interceptor that is already present from being added twice.
        if (!builder.interceptors().contains(addHeaderInterceptor)) builder.addInterceptor(addHeaderInterceptor)
        if (!builder.interceptors().contains(getOrCreateUrlInterceptor(waterConfigHolder))) getOrCreateUrlInterceptor(waterConfigHolder)?.let {
            builder.addInterceptor(
                it,
            )
        }
        if (GetirApplicationTemp.getInstance().isTestEnvironment && !builder.interceptors().contains(BaseAPIDataStoreGenerator.loggingInterceptor)) {
            builder.addInterceptor(
                BaseAPIDataStoreGenerator.loggingInterceptor
            )
        }
        return builder.build()
    }

}
