/*
 * Sends the selected category through the API, maps the reply and emits exactly one domain model
 * from a cold flow. The request runs only when the flow is collected, once for each collection.
 */
package com.dorvano.feedback.domain_impl.usecase

import com.dorvano.feedback.api.FeedbackCategoriesApi
import com.dorvano.feedback.common.di.IODispatcher
import com.dorvano.feedback.domain.usecase.PostFeedbackUseCase
import com.dorvano.feedback.domain_impl.mapper.PostFeedbackMapper
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostFeedbackUseCaseImpl @Inject constructor(
    private val feedbackCategoriesApi: FeedbackCategoriesApi,
    private val postFeedbackMapper: PostFeedbackMapper,
    @IODispatcher private val ioDispatcher: CoroutineContext
) : PostFeedbackUseCase {

    /**
     * flowOn moves the request and the mapping onto the IO dispatcher. A failed call or a null
     * field in the reply ends the flow with an exception.
     */
    override fun postFeedback(restaurantId: String?, feedbackCategoryId: String?) = flow {
        feedbackCategoriesApi.postReportCategory(restaurantId, feedbackCategoryId).run {
            emit(postFeedbackMapper.mapPostFeedbackResponse(this))
        }
    }.flowOn(ioDispatcher)

}
