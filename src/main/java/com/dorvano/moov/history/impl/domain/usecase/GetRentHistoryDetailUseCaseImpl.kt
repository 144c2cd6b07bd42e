/*
 * Fetches one rental's detail from the repository, maps it to a UI model and emits it as a
 * single-value cold flow that runs on the injected dispatcher.
 */
package com.dorvano.moov.history.impl.domain.usecase

import com.dorvano.moov.history.impl.data.model.response.toRentHistoryDetailUiModel
import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryDetailUIModel
import com.dorvano.moov.history.impl.domain.repository.HistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class GetRentHistoryDetailUseCaseImpl @Inject constructor(
    private val repository: HistoryRepository,
    private val dispatcher: CoroutineDispatcher,
) : GetRentHistoryDetailUseCase {

    override fun observeRentHistoryDetail(
        rentId: String,
        iSRecurringTokenCardFlowActive: Boolean
    ): Flow<MoovRentHistoryDetailUIModel> = flow {
        // The block runs again on each collection, so every collector makes a fresh repository
        // call; an exception from the fetch or the mapping ends the flow with that error.
        emit(repository.getRentHistoryDetail(rentId, iSRecurringTokenCardFlowActive).toRentHistoryDetailUiModel())
    }.flowOn(dispatcher)
}
