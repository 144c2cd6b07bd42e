/*
 * Supplies an injectable concrete form of MarketBasketManager, whose behavior it inherits
 * unchanged. The dependency graph builds it through the @Inject constructor, and each injected
 * value goes straight to the superclass constructor; the class adds no members or state of its
 * own.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The sixteen parameters can be listed in any order, but the superclass call is positional, so its
 * argument order must match MarketBasketManager's constructor; it already differs from the
 * parameter order, e.g. coroutineScope is the last parameter but the first argument. A new manager
 * parameter without a default must be added in both places.
 */
class MarketBasketUseCase @Inject constructor(
    analyticsHelper: AnalyticsHelper,
    marketRepositoryProvider: MarketRepositoryProvider,
    marketDependencyProvider: MarketDependencyProvider,
    configurationRepository: ConfigurationRepository,
    addressRepository: AddressRepository,
    keyValueDataStore: KeyValueDataStore,
    setCurrentOrderUseCase: MarketSetCurrentOrderUseCase,
    starDealsFlowScenario: StarDealsFlowScenario,
    promoBadgeScenario: PromoBadgeScenario,
    memoryDataStore: MemoryDataStore,
    mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    freshProductPickerScenario: FreshProductPickerScenario,
    substituteProductScenarioG10: SubstituteProductScenarioG10,
    substituteProductScenarioG30: SubstituteProductScenarioG30,
    clientRepository: ClientRepository,
    coroutineScope: CoroutineScope,
): MarketBasketManager(
    coroutineScope,
    marketRepositoryProvider,
    marketDependencyProvider,
    configurationRepository,
    addressRepository,
    clientRepository,
    analyticsHelper,
    keyValueDataStore,
    memoryDataStore,
    setCurrentOrderUseCase,
    starDealsFlowScenario,
    promoBadgeScenario,
    mixAndMatchFlowScenario,
    freshProductPickerScenario,
    substituteProductScenarioG10,
    substituteProductScenarioG30
)
