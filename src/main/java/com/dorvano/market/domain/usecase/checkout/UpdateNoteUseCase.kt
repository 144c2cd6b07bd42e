/*
 * Replaces the content of one note, identified by id, through the market order repository of the
 * current active service. Collectors see a loading event, then the event UpdateNoteEventHandler
 * builds from the repository's answer.
 */
package com.dorvano.market.domain.usecase.checkout

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.UpdateNoteEvent
import com.dorvano.market.domain.responseeventhandlers.UpdateNoteEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateNoteUseCase @Inject constructor(private val marketRepositoryProvider: MarketRepositoryProvider,
                                             private val configurationRepository: ConfigurationRepository,
                                             @GetirIoDispatcher dispatcher: CoroutineDispatcher) :
        FlowUseCase<UpdateNoteUseCase.Param, UpdateNoteEvent>(dispatcher) {

    private fun getMarketOrderRepository(): MarketOrderRepository {
        return marketRepositoryProvider.getMarketOrderRepository(configurationRepository.currentActiveService)
    }

    override suspend fun getExecutable(params: Param): Flow<UpdateNoteEvent> = flow {
        // Loading goes out before the body is built or the request is made.
        emit(UpdateNoteEvent.Loading)
        val map = HashMap<String, Any>().apply {
            // A null content is sent as an empty string, so the body always carries the content
            // key.
            this["content"] = params.content ?: ""
        }
        emit(UpdateNoteEventHandler.invoke(getMarketOrderRepository().updateNote(params.noteId, map)))
    }

    /**
     * Only content may be null; noteId is passed to updateNote unchanged.
     */
    data class Param(val noteId: String, val content: String?)
}
