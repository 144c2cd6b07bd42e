/*
 * Builds the global search interactor for a fragment's Hilt component. It hands the interactor the
 * main-thread executor, the client, configuration and address repositories, key-value storage,
 * resources, product analytics, the water basket repository, the main coroutine dispatcher and the
 * search use case. Callers see it only as WaterGlobalSearchInteractorInput, and @FragmentScoped
 * makes every injection inside one fragment component share the same instance.
 */
package com.dorvano.water.temp.di

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import com.dorvano.water.temp.domain.usecases.WaterSearchUseCase
import com.dorvano.water.temp.features.globalsearch.WaterGlobalSearchInteractor
import com.dorvano.water.temp.features.globalsearch.WaterGlobalSearchInteractorInput

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(FragmentComponent::class)
class WaterGlobalSearchModule {

    @FragmentScoped
    @Provides
    fun provideGlobalSearchInteractor(
        mainThread: MainThread,
        clientRepository: ClientRepository,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        keyValueDataStore: KeyValueDataStore,
        resourceHelper: ResourceHelper,
        productEventHelper: WaterProductEventHelper,
        waterBasketRepository: WaterBasketRepository,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
        waterSearchUseCase: WaterSearchUseCase,
    ): WaterGlobalSearchInteractorInput {
        // Arguments bind to the interactor's constructor by position, so the order in this call,
        // not the provider's parameter order, has to follow the constructor. mainDispatcher is the
        // @GetirMainDispatcher-qualified dispatcher, not an unqualified one.
        return WaterGlobalSearchInteractor(
            mainThread,
            clientRepository,
            configurationRepository,
            addressRepository,
            keyValueDataStore,
            resourceHelper,
            productEventHelper,
            waterBasketRepository,
            mainDispatcher,
            waterSearchUseCase
        )
    }
}
