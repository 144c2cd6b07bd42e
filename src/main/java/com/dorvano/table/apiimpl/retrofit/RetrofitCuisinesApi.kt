/*
 * Retrofit service with one suspending GET call that fetches the cuisine list.
 */
package com.dorvano.table.apiimpl.retrofit

import com.dorvano.table.api.model.CuisinesResponse
import retrofit2.http.GET

interface RetrofitCuisinesApi {

    @GET("/getir-table/cuisines")
    suspend fun getCuisines(): CuisinesResponse
}
