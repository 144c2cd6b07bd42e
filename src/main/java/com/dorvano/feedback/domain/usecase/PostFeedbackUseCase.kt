/*
 * Contract for sending a chosen feedback category for a restaurant and getting the response as a
 * flow.
 */
package com.dorvano.feedback.domain.usecase

import com.dorvano.feedback.domain.model.PostFeedbackResponseModel
import kotlinx.coroutines.flow.Flow

interface PostFeedbackUseCase {

    fun postFeedback(restaurantId: String?, feedbackCategoryId: String?): Flow<PostFeedbackResponseModel>

}
