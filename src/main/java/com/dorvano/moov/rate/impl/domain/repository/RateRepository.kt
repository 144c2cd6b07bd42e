package com.dorvano.moov.rate.impl.domain.repository

import com.dorvano.moov.rate.impl.data.model.request.SendRentRateFeedbackBody
import com.dorvano.moov.rate.impl.data.model.response.MoovRatePageInfoResponse
import com.dorvano.moov.rate.impl.data.model.response.RateSuccessResponse
import java.io.IOException

/**
 * Inner domain rate repository to fetch rate related calls.
 */
interface RateRepository {

    /**
     * Stores whether the rating was successful.
     */
    fun saveRentRatingResult(isSuccess: Boolean)

    /***
     * Network call-related methods.
     */
    @Throws(IOException::class)
    suspend fun getRentPageInfo(rentId: String): MoovRatePageInfoResponse

    /**
     * Unlike getRentPageInfo, this declares no IOException and may return null, so callers must
     * handle a missing response.
     */
    suspend fun sendRentRatingFeedback(params: SendRentRateFeedbackBody): RateSuccessResponse?
}
