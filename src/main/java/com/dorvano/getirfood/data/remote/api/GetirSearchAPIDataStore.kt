/*
 * Declares a single Retrofit call that posts a loosely typed map to the suggestion endpoint and
 * returns the raw Response.
 */
package com.dorvano.getirfood.data.remote.api

import com.dorvano.getirfood.api.model.SearchAutoSuggestResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GetirSearchAPIDataStore {
    @POST("suggestion")
    suspend fun getAutoSuggest(@Body params: HashMap<String, Any?>): Response<SearchAutoSuggestResponse>
}
