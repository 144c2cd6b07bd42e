/*
 * Wraps installment calculation in a cold Flow that calls the repository, maps the response with
 * toPlanUiState and emits one PlanUiState.
 */
package com.dorvano.moov.checkout.impl.domain.usecase

import com.dorvano.moov.checkout.impl.data.model.request.MoovCalculateInstallmentRequest
import com.dorvano.moov.checkout.impl.data.model.response.installment.toPlanUiState
import com.dorvano.moov.checkout.impl.domain.repository.CheckoutRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class CalculateInstallmentUseCaseImpl @Inject constructor(
    private val repository: CheckoutRepository,
    private val dispatcher: CoroutineDispatcher
) : CalculateInstallmentUseCase {

    /**
     * Every collection calls the repository again. flowOn runs the call and the mapping on the
     * injected dispatcher, and any exception they throw reaches the collector uncaught.
     */
    override fun calculateInstallmentPlans(body: MoovCalculateInstallmentRequest) = flow {
        val response = repository.calculateInstallment(body)

        val planItem = response.toPlanUiState()

        emit(planItem)

    }.flowOn(dispatcher)
}
