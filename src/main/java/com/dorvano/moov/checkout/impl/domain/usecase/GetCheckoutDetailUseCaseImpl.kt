/*
 * Fetches checkout detail from the repository and emits it once, mapped by
 * toCheckoutDetailUIModel, inside a cold Flow.
 */
package com.dorvano.moov.checkout.impl.domain.usecase

import com.dorvano.moov.checkout.impl.data.model.request.CheckoutDetailRequest
import com.dorvano.moov.checkout.impl.data.model.response.toCheckoutDetailUIModel
import com.dorvano.moov.checkout.impl.domain.repository.CheckoutRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetCheckoutDetailUseCaseImpl @Inject constructor(
    private val repository: CheckoutRepository,
    private val dispatcher: CoroutineDispatcher
) : GetCheckoutDetailUseCase {
    /**
     * flowOn moves the repository call and the mapping onto the injected dispatcher. Every new
     * collection fetches again, and failures propagate to the collector.
     */
    override fun getCheckoutDetail(body: CheckoutDetailRequest) = flow {
        emit(
            repository.getCheckoutDetail(body).toCheckoutDetailUIModel()
        )
    }.flowOn(dispatcher)
}
