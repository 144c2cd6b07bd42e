/*
 * Turns the post-feedback network response into the domain model, throwing
 * IllegalArgumentException through requireNotNull if data, message or iconUrl is null.
 */
package com.dorvano.feedback.domain_impl.mapper

import com.dorvano.feedback.api.model.PostReportCategoryResponseModel
import com.dorvano.feedback.domain.model.PostFeedbackResponseModel
import javax.inject.Inject

class PostFeedbackMapper @Inject constructor() {

    fun mapPostFeedbackResponse(response: PostReportCategoryResponseModel) =
        with(requireNotNull(response.data)) {
            PostFeedbackResponseModel(
                message = requireNotNull(message),
                iconUrl = requireNotNull(iconUrl)
            )
        }

}
