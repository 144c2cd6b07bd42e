/*
 * Contract for sending a rent rating with an optional comment and tags, producing a Flow of the
 * send result.
 */
package com.dorvano.moov.rate.impl.domain.usecase

import com.dorvano.moov.rate.impl.domain.model.MoovSendRentRatingFeedbackUIModel
import kotlinx.coroutines.flow.Flow

interface SendRentRatingFeedbackUseCase {
    operator fun invoke(
        rentId: String?,
        star: Int,
        comment: String? = null,
        tags: List<String>? = null
    ): Flow<MoovSendRentRatingFeedbackUIModel>
}
