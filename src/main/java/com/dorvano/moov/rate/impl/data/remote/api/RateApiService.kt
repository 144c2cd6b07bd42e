package com.dorvano.moov.rate.impl.data.remote.api

import com.dorvano.moov.rate.impl.data.model.request.SendRentRateFeedbackBody
import com.dorvano.moov.rate.impl.data.model.response.MoovRatePageInfoResponse
import com.dorvano.moov.rate.impl.data.model.response.RateSuccessResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Defines the remote API service interface for Rate related operations.
 */
interface RateApiService {

    /**
     * Fetches the rate rent page information.
     *
     * @param rentId The unique identifier of the rent.
     * @param isNewDriverScoreDetailActive A flag indicating if the new driver score detail is active.
     * @return A [MoovRatePageInfoResponse] containing the page information.
     */
    @GET("/rent/rate-rent-info")
    suspend fun getRateRentPageInfo(
        @Query("id") rentId: String,
        @Query("driverScoreDetailV2") isNewDriverScoreDetailActive: Boolean
    ): MoovRatePageInfoResponse

    /**
     * Sends the rent rating feedback.
     *
     * @param params The [SendRentRateFeedbackBody] containing the feedback parameters.
     * @return A [RateSuccessResponse] indicating the success of the operation.
     */
    @POST("/rent/feedback/driving-experience")
    suspend fun sendRentRatingFeedback(@Body params: SendRentRateFeedbackBody): RateSuccessResponse
}
