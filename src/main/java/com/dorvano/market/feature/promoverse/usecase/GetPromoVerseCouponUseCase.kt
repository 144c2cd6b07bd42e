/*
 * Loads PromoVerse coupons for the given request parameters as a flow: Loading first, then the
 * repository result mapped to a coupon event by PromoVerseCouponEventHandler. The repository comes
 * from the provider for whichever service is active when the flow runs, and the injected
 * dispatcher goes to the FlowUseCase base.
 */
package com.dorvano.market.feature.promoverse.usecase

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.PromoVerseCouponsEvent
import com.dorvano.market.domain.responseeventhandlers.PromoVerseCouponEventHandler
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.PromoVerseRepository
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPromoVerseCouponUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<HashMap<String, Any>, PromoVerseCouponsEvent>(dispatcher) {

    /**
     * Each access asks the provider again, so the repository always matches the current active
     * service.
     */
    val repository: PromoVerseRepository
        get() = repositoryProvider.getPromoVerseRepository(configurationRepository.currentActiveService)

    /**
     * The params map is passed unchanged to getPromoVerseCoupons, and no keys or values are
     * checked here.
     */
    override suspend fun getExecutable(params: HashMap<String, Any>): Flow<PromoVerseCouponsEvent> {
        return flow {
            emit(PromoVerseCouponsEvent.Loading)
            // Runs only on collection, after Loading, so a collector always sees Loading before
            // the result event.
            emit(PromoVerseCouponEventHandler.invoke(repository.getPromoVerseCoupons(params)))
        }
    }
}
