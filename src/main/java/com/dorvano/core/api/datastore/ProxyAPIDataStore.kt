/*
 * Declares a single no-argument Retrofit GET to getBaseUrl, returned as a Call that the caller
 * must execute or enqueue.
 */
package com.dorvano.core.api.datastore

import com.dorvano.core.api.model.GetBaseUrlResponseModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface ProxyAPIDataStore {
    @GET("getBaseUrl")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getBaseUrl(): Call<GetBaseUrlResponseModel>
}
