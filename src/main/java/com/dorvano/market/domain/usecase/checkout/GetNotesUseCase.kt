/*
 * Loads the notes through the market order repository chosen by the current active service,
 * emitting a loading event and then the event that GetNotesEventHandler makes from the response.
 * No input is needed, so the use case is parameterised with Unit.
 */
package com.dorvano.market.domain.usecase.checkout

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.GetNotesEvent
import com.dorvano.market.domain.responseeventhandlers.GetNotesEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNotesUseCase @Inject constructor(private val marketRepositoryProvider: MarketRepositoryProvider,
                                          private val configurationRepository: ConfigurationRepository,
                                          @GetirIoDispatcher dispatcher: CoroutineDispatcher) :
        FlowUseCase<Unit, GetNotesEvent>(dispatcher) {

    /**
     * Looked up on every run rather than stored, so it follows the active service at the time the
     * flow is collected.
     */
    private fun getMarketOrderRepository(): MarketOrderRepository {
        return marketRepositoryProvider.getMarketOrderRepository(configurationRepository.currentActiveService)
    }

    override suspend fun getExecutable(params: Unit): Flow<GetNotesEvent> = flow {
        emit(GetNotesEvent.Loading)
        emit(GetNotesEventHandler.invoke(getMarketOrderRepository().getNotes()))
    }
}
