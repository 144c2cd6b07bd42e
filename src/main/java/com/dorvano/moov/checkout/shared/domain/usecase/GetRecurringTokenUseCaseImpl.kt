/*
 * Fetches a recurring token from the repository and maps it to the UI model inside a cold flow.
 * Nothing is requested until the flow is collected, and each collection repeats the call.
 */
package com.dorvano.moov.checkout.shared.domain.usecase

import com.dorvano.moov.checkout.shared.data.model.request.MoovGetRecurringTokenRequest
import com.dorvano.moov.checkout.shared.data.model.response.toUIModel
import com.dorvano.moov.checkout.shared.domain.model.MoovGetRecurringTokenUIModel
import com.dorvano.moov.checkout.shared.domain.repository.CheckoutSharedRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetRecurringTokenUseCaseImpl @Inject constructor(
    private val repository: CheckoutSharedRepository,
    private val dispatcher: CoroutineDispatcher,
) : GetRecurringTokenUseCase {

    override fun fetchRecurringToken(param: MoovGetRecurringTokenRequest): Flow<MoovGetRecurringTokenUIModel> {
        // flowOn moves the repository call and the mapping onto the injected dispatcher; any
        // exception reaches the collector.
        return flow {
            val data = repository.getRecurringToken(param)
            emit(data.toUIModel())
        }.flowOn(dispatcher)
    }
}
