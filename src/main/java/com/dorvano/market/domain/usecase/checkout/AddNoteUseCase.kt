/*
 * Adds a note to the market order as a flow. Callers first get Loading, then the event that
 * AddNoteEventHandler builds from the repository's reply. The repository is picked from whichever
 * service is active when the flow runs.
 */
package com.dorvano.market.domain.usecase.checkout

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.AddNoteEvent
import com.dorvano.market.domain.responseeventhandlers.AddNoteEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddNoteUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<AddNoteUseCase.Param, AddNoteEvent>(dispatcher) {

    /**
     * This is a getter, not a stored field, so each read asks the provider again and picks up any
     * change of active service between calls.
     */
    val marketOrderRepository: MarketOrderRepository
        get() = marketRepositoryProvider.getMarketOrderRepository(configurationRepository.getCurrentActiveService())

    override suspend fun getExecutable(params: AddNoteUseCase.Param): Flow<AddNoteEvent> = flow {
        emit(AddNoteEvent.Loading)
        // A null content is sent as an empty string, so the body always carries the content key.
        val body = hashMapOf<String, Any>("content" to (params.content ?: ""))
        val addNoteResponse = marketOrderRepository.addNote(body)
        emit(AddNoteEventHandler.invoke(addNoteResponse))
    }

    data class Param(
        val content: String?
    )
}
