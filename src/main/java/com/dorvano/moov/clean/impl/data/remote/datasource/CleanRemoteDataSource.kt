/*
 * Contract the repository uses to reach the clean endpoints. Callers get raw response models.
 */
package com.dorvano.moov.clean.impl.data.remote.datasource

import com.dorvano.moov.clean.impl.data.model.request.SendCleaningRateFeedbackRequest
import com.dorvano.moov.clean.impl.data.model.response.MoovCleanRateInfoResponse
import com.dorvano.moov.clean.impl.data.model.response.MoovSuccessResponse

interface CleanRemoteDataSource {
    /**
     * Failures surface as thrown exceptions, not as return values.
     */
    suspend fun sendCleaningFeedback(body: SendCleaningRateFeedbackRequest): MoovSuccessResponse

    suspend fun getCleanRateInfo(): MoovCleanRateInfoResponse
}
