/*
 * Wraps the repository's save-notes-count call in a flow: Loading is emitted first, then
 * SaveNotesCountEventHandler turns the repository result into a response event.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.checkout.SaveNotesCountEventHandler
import com.dorvano.food.domain.responseevents.checkout.ResponseEventSaveNotesCount
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveNotesCountUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, ResponseEventSaveNotesCount>(dispatcher) {
    override suspend fun getExecutable(params: Unit): Flow<ResponseEventSaveNotesCount> {
        // The flow is cold, so the repository is called only when a collector starts, and again
        // for each new collector.
        return flow {
            emit(ResponseEventSaveNotesCount.Loading)
            // Params are Unit, so no input reaches the repository.
            val result = repository.saveNotesCount()
            emit(
                SaveNotesCountEventHandler.invoke(
                    data = result
                )
            )
        }
    }
}
