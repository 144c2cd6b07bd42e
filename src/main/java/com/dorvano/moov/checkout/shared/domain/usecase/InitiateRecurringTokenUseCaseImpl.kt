/*
 * Starts a recurring token for a product id, which may be null, and emits whether it succeeded.
 * The request runs on the injected dispatcher only when the flow is collected.
 */
package com.dorvano.moov.checkout.shared.domain.usecase

import com.dorvano.moov.checkout.shared.data.model.request.MoovInitiateRecurringTokenRequest
import com.dorvano.moov.checkout.shared.domain.model.MoovInitiateRecurringTokenUIModel
import com.dorvano.moov.checkout.shared.domain.repository.CheckoutSharedRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InitiateRecurringTokenUseCaseImpl @Inject constructor(
    private val repository: CheckoutSharedRepository,
    private val dispatcher: CoroutineDispatcher,
) : InitiateRecurringTokenUseCase {

    override fun initiateRecurringToken(productId: String?): Flow<MoovInitiateRecurringTokenUIModel> {
        return flow {
            val data = repository.initiateRecurringToken(
                MoovInitiateRecurringTokenRequest(productId)
            )

            // A missing data object or a missing isSuccess throws NoInitiateRecurringTokenUseCase
            // instead of emitting, so collectors see a failure rather than false.
            val uiModel = MoovInitiateRecurringTokenUIModel(
                data.data?.isSuccess ?: throw NoInitiateRecurringTokenUseCase()
            )
            emit(uiModel)
        }.flowOn(dispatcher)
    }
}
