/*
 * Runs one repository debt-payment call inside a cold flow, maps the response message to an alert
 * model, and does the work on the injected dispatcher.
 */
package com.dorvano.moov.history.impl.domain.usecase

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.history.impl.data.model.request.MoovCheckoutPayDebtBody
import com.dorvano.moov.history.impl.domain.repository.HistoryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

internal class PayDebtUseCaseImpl @Inject constructor(
    private val repository: HistoryRepository,
    private val dispatcher: CoroutineDispatcher
) : PayDebtUseCase {
    /**
     * Each collection calls repository.payDebt again. flowOn moves only this upstream call and
     * mapping onto the dispatcher, so collectors keep their own context.
     */
    override fun payDebt(body: MoovCheckoutPayDebtBody): Flow<MoovAlertUIModel?> = flow {
        // Emits null when the response carries no alert
        emit(value = repository.payDebt(moovCheckoutPayDebt = body).data?.message?.toAlertUIModel())
    }.flowOn(context = dispatcher)
}
