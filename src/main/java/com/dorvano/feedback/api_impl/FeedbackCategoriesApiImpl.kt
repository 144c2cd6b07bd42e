/*
 * Implements the feedback-categories API by forwarding each call to a Retrofit interface built
 * from the injected factory's base URL, HTTP client and Gson converter, and passing every request
 * through handleCall.
 */
package com.dorvano.feedback.api_impl

import com.dorvano.feedback.api.FeedbackCategoriesApi
import com.dorvano.feedback.api.model.GetFeedbackCategoriesResponseModel
import com.dorvano.feedback.api.model.PostReportCategoryResponseModel
import com.dorvano.feedback.api.model.SendFeedbackRequestModel
import com.dorvano.feedback.api_impl.extension.handleCall
import com.dorvano.feedback.api_impl.retrofit.RetrofitFeedbackCategoriesApi
import com.dorvano.feedback.api_impl.retrofit.config.factory.RetrofitFactory
import javax.inject.Inject
import retrofit2.Retrofit

class FeedbackCategoriesApiImpl @Inject constructor(
    retrofitFactory: RetrofitFactory
) : FeedbackCategoriesApi {

    /**
     * Built once at construction, so every call on this instance shares one Retrofit proxy and
     * client; the factory itself is not kept.
     */
    private val api = Retrofit.Builder()
        .baseUrl(retrofitFactory.baseUrl)
        .client(retrofitFactory.okHttpClient)
        .addConverterFactory(retrofitFactory.gsonConverterFactory)
        .build()
        .create(RetrofitFeedbackCategoriesApi::class.java)

    override suspend fun postReportCategory(restaurantId: String?, feedbackCategoryId: String?): PostReportCategoryResponseModel {
        // Both ids, null included, go unchanged into the SendFeedbackRequestModel request.
        return handleCall { api.postFeedback(SendFeedbackRequestModel(restaurantId, feedbackCategoryId)) }
    }

    override suspend fun getFeedbackCategories(restaurantId: String?, source: Int): GetFeedbackCategoriesResponseModel {
        // Arguments pass straight through; source is not checked here.
        return handleCall { api.getReportCategories(restaurantId, source) }
    }
}
