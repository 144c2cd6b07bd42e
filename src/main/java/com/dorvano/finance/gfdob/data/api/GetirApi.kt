/*
 * Retrofit interface exposing one suspending POST to the relative path init, which sends a
 * GetirInitRequest body and decodes a GetirResponse.
 */
package com.dorvano.finance.gfdob.data.api

import com.dorvano.finance.gfdob.data.api.model.request.GetirInitRequest
import com.dorvano.finance.gfdob.data.api.model.response.GetirResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GetirApi {

    @POST("init")
    suspend fun init(
        @Body request: GetirInitRequest
    ): GetirResponse

}
