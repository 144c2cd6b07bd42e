/*
 * Contract for loading the cleaning rate detail model and sending rating feedback, each returned
 * as a Flow; feedback yields a Boolean.
 */
package com.dorvano.moov.clean.impl.domain.repository

import com.dorvano.moov.clean.impl.data.model.request.SendCleaningRateFeedbackRequest
import com.dorvano.moov.clean.impl.domain.model.MoovCleanRateInfoDetailUIModel
import kotlinx.coroutines.flow.Flow

interface CleanRepository {
    fun getRateInfoDetail(): Flow<MoovCleanRateInfoDetailUIModel>
    fun sendRatingFeedback(body: SendCleaningRateFeedbackRequest): Flow<Boolean>
}
