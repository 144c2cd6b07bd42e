/*
 * Retrofit endpoints for the clean feature, one reading rate info and one posting cleaning
 * feedback. As suspend functions, both throw HttpException on non-2xx responses instead of
 * returning a body.
 */
package com.dorvano.moov.clean.impl.data.remote.api

import com.dorvano.moov.clean.impl.data.model.request.SendCleaningRateFeedbackRequest
import com.dorvano.moov.clean.impl.data.model.response.MoovCleanRateInfoResponse
import com.dorvano.moov.clean.impl.data.model.response.MoovSuccessResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CleanApiService {
    @GET("/rent/get-clean-info")
    suspend fun getCleanRateInfo(): MoovCleanRateInfoResponse

    /**
     * The request object is sent as the body of this POST.
     */
    @POST("/rent/feedback/cleaning")
    suspend fun sendCleaningFeedback(
        @Body params: SendCleaningRateFeedbackRequest
    ): MoovSuccessResponse
}
