/*
 * Suspending contract for loading a restaurant's feedback categories and reporting one chosen
 * category, so callers must invoke it from a coroutine.
 */
package com.dorvano.feedback.api

import com.dorvano.feedback.api.model.GetFeedbackCategoriesResponseModel
import com.dorvano.feedback.api.model.PostReportCategoryResponseModel

interface FeedbackCategoriesApi {

    suspend fun getFeedbackCategories(restaurantId: String?,
        source: Int
    ): GetFeedbackCategoriesResponseModel

    /**
     * Both ids are nullable here, and the interface leaves the handling of null to each
     * implementation.
     */
    suspend fun postReportCategory(
        restaurantId: String?,
        feedbackCategoryId: String?
    ): PostReportCategoryResponseModel
}
