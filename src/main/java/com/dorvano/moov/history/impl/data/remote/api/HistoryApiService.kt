/*
 * Declares the Retrofit endpoints for rent history: a paged list, a single rent's detail and a
 * debt payment post. Each suspend call returns the parsed response body, or throws HttpException
 * when the server answers with a non-2xx status.
 */
package com.dorvano.moov.history.impl.data.remote.api

import com.dorvano.moov.history.impl.data.model.request.MoovCheckoutPayDebtBody
import com.dorvano.moov.history.impl.data.model.response.MoovCheckoutPayDebtResponse
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryDetailResponse
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HistoryApiService {

    /**
     * All three values go out as query parameters; the Kotlin name isNewDriverScoreDetailActive is
     * sent under the key driverScoreDetailV2.
     */
    @GET("/rent/history-detail")
    suspend fun getRentHistoryDetail(
        @Query("id") rentId: String,
        @Query("recurringTokenCardFlowActive") recurringTokenCardFlowActive: Boolean,
        @Query("driverScoreDetailV2") isNewDriverScoreDetailActive: Boolean
    ): MoovRentHistoryDetailResponse


    /**
     * skip and limit are forwarded as given, so the caller does the paging arithmetic.
     */
    @GET("/rent/histories")
    suspend fun getRentHistoryList(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): MoovRentHistoryListResponse

    @POST("/payment/pay-debt")
    suspend fun payDebt(@Body moovCheckoutPayDebt: MoovCheckoutPayDebtBody): MoovCheckoutPayDebtResponse

}
