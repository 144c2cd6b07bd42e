/*
 * Emits a loading event, then the handled result of one promo-savings fetch, on the injected IO
 * dispatcher.
 */
package com.dorvano.market.feature.promoverse.usecase

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.PromoVerseEvent
import com.dorvano.market.domain.responseeventhandlers.PromoVerseEventHandler
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.PromoVerseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPromoVerseUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, PromoVerseEvent>(dispatcher) {
    /**
     * Resolved again on every read, so each fetch uses the repository for whichever service is
     * active at that moment.
     */
    private val activeRepository: PromoVerseRepository
        get() = repositoryProvider.getPromoVerseRepository(configurationRepository.getCurrentActiveService())

    override suspend fun getExecutable(params: Unit): Flow<PromoVerseEvent> = flow {
        // Loading always comes first, so collectors can show progress before the fetch runs.
        emit(PromoVerseEvent.Loading)
        // PromoVerseEventHandler turns the raw response into the single final event.
        emit(PromoVerseEventHandler.invoke(activeRepository.getPromoSaving()))
    }
}
