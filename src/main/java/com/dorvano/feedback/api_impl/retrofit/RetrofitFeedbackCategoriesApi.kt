/*
 * Declares the two endpoints that Retrofit generates calls for, relative to the base URL set where
 * the service is built. One is a GET for a restaurant's categories. The other is a POST that sends
 * one feedback entry as a converted body.
 */
package com.dorvano.feedback.api_impl.retrofit

import com.dorvano.feedback.api.model.GetFeedbackCategoriesResponseModel
import com.dorvano.feedback.api.model.PostReportCategoryResponseModel
import com.dorvano.feedback.api.model.SendFeedbackRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RetrofitFeedbackCategoriesApi {
    /**
     * Retrofit leaves a null query argument out of the URL instead of sending it empty.
     */
    @GET("feedbacks/categories")
    suspend fun getReportCategories(
        @Query("restaurantId") restaurantId: String?,
        @Query("source") source: Int?
    ): Response<GetFeedbackCategoriesResponseModel>

    @POST("feedbacks")
    suspend fun postFeedback(
        @Body postFeedbackRequestBody: SendFeedbackRequestModel?
    ): Response<PostReportCategoryResponseModel>
}
