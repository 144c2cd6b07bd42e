/*
 * Produces a cold flow that first emits Loading, then calls the repository's saveNoteList, maps
 * the response through NoteListEventHandler and emits that event.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.checkout.NoteListEventHandler
import com.dorvano.food.domain.responseevents.checkout.ResponseEventNoteList
import com.dorvano.food.repository.GetirFoodOrderRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class NoteListUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, ResponseEventNoteList>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<ResponseEventNoteList> {
        return flow {
            // Loading is emitted before the repository call starts, so the collector receives it
            // while the request is still pending. Every collection repeats both emissions.
            emit(ResponseEventNoteList.Loading)
            val responseEventNoteList =
                NoteListEventHandler
                    .invoke(
                        repository.saveNoteList()
                    )
            emit(responseEventNoteList)
        }
    }
}
