/*
 * Loads PromoVerse promos for the given request parameters as a flow: Loading first, then the
 * repository result mapped by PromoVersePromoEventHandler. The repository is resolved for the
 * active service when the flow runs. It has the same shape as the coupon use case, but its
 * repository getter is private.
 */
package com.dorvano.market.feature.promoverse.usecase

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.PromoVersePromoEvent
import com.dorvano.market.domain.responseeventhandlers.PromoVersePromoEventHandler
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.PromoVerseRepository
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPromoVersePromoUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<HashMap<String, Any>, PromoVersePromoEvent>(dispatcher) {

    /**
     * Read again on every access, so the repository follows the current active service.
     */
    private val repository: PromoVerseRepository
        get() = repositoryProvider.getPromoVerseRepository(configurationRepository.currentActiveService)

    override suspend fun getExecutable(params: HashMap<String, Any>): Flow<PromoVersePromoEvent> {
        return flow {
            emit(PromoVersePromoEvent.Loading)
            // The params map goes unchanged to getPromoVersePromo, and the request is repeated on
            // each new collection.
            emit(PromoVersePromoEventHandler.invoke(repository.getPromoVersePromo(params)))
        }
    }

}
