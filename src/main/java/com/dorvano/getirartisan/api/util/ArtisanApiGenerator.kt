/*
 * Builds the OkHttp client for the artisan API by copying the shared client from
 * BaseAPIDataStoreGenerator and adding interceptors in this order: URL rewriting, headers, artisan
 * response handling and, in test environments only, logging. One UrlInterceptor is created once
 * and reused by every later buildClient call.
 */
package com.dorvano.getirartisan.api.util

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.interceptor.changeurl.UrlInterceptor
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator
import com.dorvano.getirartisan.api.interceptor.ArtisanResponseInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object ArtisanApiGenerator : BaseAPIDataStoreGenerator() {

    /**
     * Holds the single UrlInterceptor; it is set on the first createUrlInterceptor call and never
     * reset.
     */
    private var urlInterceptor: Interceptor? = null

    fun buildClient(
        artisanResponseInterceptor: ArtisanResponseInterceptor,
        addHeaderInterceptor: AddHeaderInterceptor,
        urlConfigHolder: UrlConfigHolder
    ): OkHttpClient {
        // OkHttp's newBuilder starts from the shared client's settings and interceptor list, so
        // the checks below skip any interceptor that list already contains.
        val builder = httpClient.newBuilder()

        // Both calls return the same cached object, so the check and the add refer to one
        // interceptor.
        if (!builder.interceptors().contains(createUrlInterceptor(urlConfigHolder)))
            createUrlInterceptor(urlConfigHolder)?.let { builder.addInterceptor(it) }
        if (!builder.interceptors().contains(addHeaderInterceptor))
            builder.addInterceptor(addHeaderInterceptor)
        if (!builder.interceptors().contains(artisanResponseInterceptor))
            builder.addInterceptor(artisanResponseInterceptor)

        // Logging is added only when the application reports a test environment; otherwise
        // requests go out without it.
        if (GetirApplicationTemp.getInstance().isTestEnvironment
            && !builder.interceptors().contains(BaseAPIDataStoreGenerator.loggingInterceptor)
        )
            builder.addInterceptor(BaseAPIDataStoreGenerator.loggingInterceptor)

        return builder.build()
    }

    fun createUrlInterceptor(artisanUrlConfigHolder: UrlConfigHolder): Interceptor? {
        // Only the holder from the first call is used; holders passed on later calls are ignored.
        if (urlInterceptor == null) urlInterceptor = UrlInterceptor(artisanUrlConfigHolder)

        return urlInterceptor
    }
}
