package com.dorvano.moov.rate.impl.data.remote.datasource

import com.dorvano.moov.rate.impl.data.model.request.SendRentRateFeedbackBody
import com.dorvano.moov.rate.impl.data.model.response.MoovRatePageInfoResponse
import com.dorvano.moov.rate.impl.data.model.response.RateSuccessResponse

/**
 * Defines the contract for remote data source operations related to the rent rating feature.
 */
interface RateRemoteDataSource {

    /**
     * Retrieves rate rent page information from the remote API.
     *
     * @param rentId The unique identifier of the rent.
     * @return The rate rent page information response.
     */
    suspend fun getRateRentPageInfo(rentId: String): MoovRatePageInfoResponse

    /**
     * Sends rent rating feedback to the remote API.
     *
     * @param params The parameters for sending rent rating feedback.
     * @return The response indicating success.
     */
    suspend fun sendRentRatingFeedback(params: SendRentRateFeedbackBody): RateSuccessResponse
}
