/*
 * Keeps one lazily built instance of each OkHttp interceptor, plus a shared client builder, a Gson
 * instance and an optional client reference for subclasses to use. Each getOrCreate method builds
 * its interceptor on the first call and then returns that same object. callUrls maps request URLs
 * to a chained flag, and the two remove methods report when no URLs are left. cancelAllCalls works
 * only after okHttpClient has been set.
 */
package com.dorvano.getirtaxi.data.remote.api

import com.dorvano.devtools.DevTools
import com.dorvano.getirtaxi.common.ResourceProvider
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

open class BaseAPIServiceGenerator constructor(
    protected open val localDataSource: LocalDataSource,
    protected open val resourceProvider: ResourceProvider
) {
    var headerInterceptor: HeaderInterceptor? = null
    var hostSelectionInterceptor: HostSelectionInterceptor? = null
    var loggingInterceptor: HttpLoggingInterceptor? = null
    var devInterceptor: Interceptor? = null
    var okHttpClient: OkHttpClient? = null
    var callUrls = HashMap<String, Boolean>()
    var clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    var gson: Gson = GsonBuilder().create()

    /**
     * If the URL is already present, its first flag is kept, so adding it again with a different
     * flag changes nothing.
     */
    fun addCallUrl(callUrl: String, didChained: Boolean) {
        if (!callUrls.containsKey(callUrl)) {
            callUrls[callUrl] = didChained
        }
    }

    // Returns true when no tracked calls remain.
    fun removeCallUrl(callUrl: String?): Boolean {
        callUrls.remove(callUrl)
        return callUrls.isEmpty()
    }

    // Returns true when no tracked calls remain and the removed call was not chained.
    fun removeCallUrlIfUnchained(callUrl: String?): Boolean {
        // A URL that was never added counts as unchained, so removing it returns true if the map
        // is empty. A chained entry always gives false, even when it was the last one.
        val didChained: Boolean = if (callUrls.containsKey(callUrl)) {
            callUrls[callUrl] == true
        } else {
            false
        }
        callUrls.remove(callUrl)
        return if (!didChained) {
            callUrls.isEmpty()
        } else {
            false
        }
    }

    fun getOrCreateHeaderInterceptor(): HeaderInterceptor {
        if (headerInterceptor == null) {
            headerInterceptor = HeaderInterceptor(localDataSource, resourceProvider)
        }
        return headerInterceptor as HeaderInterceptor
    }

    fun getOrCreateHostSelectionInterceptor(): HostSelectionInterceptor {
        if (hostSelectionInterceptor == null) {
            hostSelectionInterceptor = HostSelectionInterceptor(localDataSource)
        }
        return hostSelectionInterceptor as HostSelectionInterceptor
    }

    fun getOrCreateLoggingInterceptor(): HttpLoggingInterceptor {
        if (loggingInterceptor == null) {
            loggingInterceptor = HttpLoggingInterceptor()
        }
        // The level is set to BODY on every call, so this undoes any level set elsewhere.
        loggingInterceptor?.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor ?: HttpLoggingInterceptor()
    }

    fun getOrCreateDevInterceptor(): Interceptor {
        if (devInterceptor == null) {
            devInterceptor = DevTools.createInterceptor()
        }
        return devInterceptor as Interceptor
    }

    fun cancelAllCalls() {
        // Does nothing while okHttpClient is null. It cancels calls on the dispatcher but leaves
        // callUrls as it is.
        okHttpClient?.dispatcher?.cancelAll()
    }
}
