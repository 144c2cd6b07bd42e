/*
 * Turns a note string into a flow of save-notes response events: Loading comes first, then
 * SaveNotesEventHandler maps the result of the repository's getSavedNotes call for that note.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.checkout.SaveNotesEventHandler
import com.dorvano.food.domain.responseevents.checkout.ResponseEventSaveNotes
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveNotesUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<String, ResponseEventSaveNotes>(dispatcher) {
    override suspend fun getExecutable(input: String): Flow<ResponseEventSaveNotes> {
        return flow {
            emit(ResponseEventSaveNotes.Loading)
            // If this call throws, the exception leaves this flow builder after Loading has been
            // emitted, and no handler event follows.
            val result = repository.getSavedNotes(note = input)
            emit(
                SaveNotesEventHandler.invoke(
                    data = result
                )
            )
        }
    }
}
