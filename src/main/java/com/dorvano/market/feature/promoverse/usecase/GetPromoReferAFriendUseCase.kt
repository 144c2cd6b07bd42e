/*
 * Fetches refer-a-friend data as a flow that emits Loading first, then the repository response
 * turned into an event by PromoVerseReferAFriendEventHandler. The rewards repository is looked up
 * for the active service each time it is read. The injected dispatcher is handed to the
 * FlowUseCase base, and the use case takes no parameters.
 */
package com.dorvano.market.feature.promoverse.usecase

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.PromoVerseReferAFriendEvent
import com.dorvano.market.domain.responseeventhandlers.PromoVerseReferAFriendEventHandler
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.PromoVerseRewardsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPromoReferAFriendUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, PromoVerseReferAFriendEvent>(dispatcher) {

    /**
     * Because this is a getter, every read asks the provider again, so a change of
     * currentActiveService between calls selects a different repository.
     */
    val rewardsRepository: PromoVerseRewardsRepository
        get() = repositoryProvider.getPromoVerseRewardsRepository(configurationRepository.currentActiveService)

    override suspend fun getExecutable(params: Unit): Flow<PromoVerseReferAFriendEvent> {
        return flow {
            emit(PromoVerseReferAFriendEvent.Loading)
            // The request runs only when the flow is collected, after Loading has been emitted,
            // and each new collection repeats it.
            emit(PromoVerseReferAFriendEventHandler.invoke(rewardsRepository.getReferAFriend()))
        }
    }

}
