/*
 * Deletes a note by its id as a flow that emits Loading and then the event DeleteNoteEventHandler
 * builds from the repository response. It follows the same steps as the add-note flow, except the
 * id goes straight to the repository with no request body.
 */
package com.dorvano.market.domain.usecase.checkout

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.DeleteNoteEvent
import com.dorvano.market.domain.responseeventhandlers.DeleteNoteEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteNoteUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<DeleteNoteUseCase.Param, DeleteNoteEvent>(dispatcher) {

    /**
     * This is resolved anew on every read, so the repository matches the service that is active
     * when getExecutable runs.
     */
    private val marketOrderRepository: MarketOrderRepository
        get() = marketRepositoryProvider.getMarketOrderRepository(configurationRepository.getCurrentActiveService())

    override suspend fun getExecutable(param: Param): Flow<DeleteNoteEvent> = flow {
        // Loading is emitted before the repository call, so collectors receive it even if
        // deleteNote then throws.
        emit(DeleteNoteEvent.Loading)
        val deleteNoteResponse = marketOrderRepository.deleteNote(param.noteId)
        emit(DeleteNoteEventHandler(deleteNoteResponse))
    }

    data class Param(
        val noteId: String
    )
}
