/*
 * Fetches categories through the API, maps the response and emits exactly one domain model from a
 * cold flow. Nothing runs until the flow is collected, and each new collection repeats the
 * request.
 */
package com.dorvano.feedback.domain_impl.usecase

import com.dorvano.feedback.api.FeedbackCategoriesApi
import com.dorvano.feedback.common.di.IODispatcher
import com.dorvano.feedback.domain.usecase.GetFeedbackCategoriesUseCase
import com.dorvano.feedback.domain_impl.mapper.FeedbackCategoriesMapper
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetFeedbackCategoriesUseCaseImpl @Inject constructor(
    private val feedbackCategoriesApi: FeedbackCategoriesApi,
    private val feedbackCategoriesMapper: FeedbackCategoriesMapper,
    @IODispatcher private val ioDispatcher: CoroutineContext
) : GetFeedbackCategoriesUseCase {

    /**
     * flowOn runs the API call and the mapping on the injected IO dispatcher. Exceptions from
     * either, including the mapper's null checks, reach the collector.
     */
    override fun getFeedbackCategories(restaurantId: String?, source: Int) = flow {
        feedbackCategoriesApi.getFeedbackCategories(restaurantId, source).run {
            emit(feedbackCategoriesMapper.mapFeedbackCategoriesResponse(this))
        }
    }.flowOn(ioDispatcher)

}
