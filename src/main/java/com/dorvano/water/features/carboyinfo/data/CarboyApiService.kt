/*
 * Declares the Retrofit call that fetches one carboy's details by code, as a suspend function
 * returning the full HTTP Response.
 */
package com.dorvano.water.features.carboyinfo.data

import com.dorvano.water.features.carboyinfo.data.model.CarboyInfoBaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CarboyApiService {

    /**
     * carboyId fills the {qrCode} segment; the leading slash makes the path start at the base
     * URL's host root.
     */
    @GET("/v1/product-service/client/carboy-detail/{qrCode}")
    suspend fun getCarboyInfo(
        @Path("qrCode") carboyId: String
    ): Response<CarboyInfoBaseResponse>
}
