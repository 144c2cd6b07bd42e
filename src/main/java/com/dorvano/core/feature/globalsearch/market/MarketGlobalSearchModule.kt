/*
 * Hilt module that provides the market global search interactor to fragments. It exposes the
 * interactor only as MarketGlobalSearchInteractorInput, so the LiveData streams are not visible
 * through this binding.
 */
package com.dorvano.core.feature.globalsearch.market

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.ab.scenario.StarDealFlowScenario
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class MarketGlobalSearchModule {
    /**
     * FragmentScoped gives one interactor per fragment component, so the stored text, active
     * service and LiveData stay shared within that fragment.
     */
    @Provides
    @FragmentScoped
    fun provideMarketGlobalSearchInteractorInput(mainThread: MainThread,
                                            clientRepository: ClientRepository,
                                            configurationRepository: ConfigurationRepository,
                                            addressRepository: AddressRepository,
                                            keyValueDataStore: KeyValueDataStore,
                                            resourceHelper: ResourceHelper,
                                            marketRepositoryProvider: MarketRepositoryAPI,
                                            promoBadgeScenario: PromoBadgeScenario,
                                            starDealFlowScenario: StarDealFlowScenario): MarketGlobalSearchInteractorInput {
        // The arguments follow the constructor's order, which differs from this method's parameter
        // list: addressRepository comes before configurationRepository, and resourceHelper before
        // keyValueDataStore.
        return MarketGlobalSearchInteractor(mainThread, clientRepository, addressRepository,
                configurationRepository, resourceHelper, keyValueDataStore, marketRepositoryProvider,
                promoBadgeScenario, starDealFlowScenario)
    }
}
