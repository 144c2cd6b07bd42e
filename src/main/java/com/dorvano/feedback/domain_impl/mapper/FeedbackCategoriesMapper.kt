/*
 * Turns the network response for feedback categories into the domain model and fails fast.
 * requireNotNull throws IllegalArgumentException when data, a title or a category field is null,
 * and the calling flow passes that on as an error.
 */
package com.dorvano.feedback.domain_impl.mapper

import com.dorvano.feedback.api.model.FeedbackCategories
import com.dorvano.feedback.api.model.GetFeedbackCategoriesResponseModel
import com.dorvano.feedback.domain.model.GetFeedbackCategoriesModel
import javax.inject.Inject

class FeedbackCategoriesMapper @Inject constructor() {

    fun mapFeedbackCategoriesResponse(response: GetFeedbackCategoriesResponseModel) =
        with(requireNotNull(response.data)) {
            GetFeedbackCategoriesModel(
                title = requireNotNull(title),
                feedbackCategories = mapCategories(feedbackCategories),
                closeButtonTitle = requireNotNull(closeButtonTitle),
                positiveButtonTitle = requireNotNull(positiveButtonTitle)
            )
        }

    /**
     * A null category list becomes an empty list instead of throwing. A null id, name or eventName
     * in any entry still throws.
     */
    fun mapCategories(
        feedbackCategories: List<FeedbackCategories>?
    ): List<GetFeedbackCategoriesModel.FeedbackCategories> = feedbackCategories?.map {
            GetFeedbackCategoriesModel.FeedbackCategories(
            id = requireNotNull(it.id),
            name = requireNotNull(it.name),
            eventName = requireNotNull(it.eventName)
        )
    } ?: emptyList()

}
