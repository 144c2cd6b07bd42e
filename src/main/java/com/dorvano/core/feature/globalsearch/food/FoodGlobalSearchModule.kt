/*
 * Hilt module that builds the food global search interactor inside the fragment component and
 * exposes it only through FoodGlobalSearchInteractorInput.
 */
package com.dorvano.core.feature.globalsearch.food

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirfood.repository.RestaurantRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class FoodGlobalSearchModule {
    /**
     * Fragment scoped, so one fragment component shares a single interactor. Hilt supplies the
     * arguments by type, but they are passed on by position in the interactor's constructor order.
     * The address and restaurant repositories must therefore stay in their own slots.
     */
    @Provides
    @FragmentScoped
    fun provideFoodGlobalSearchInteractor(mainThread: MainThread, clientRepository: ClientRepository,
                                          restaurantRepository: RestaurantRepository, configurationRepository: ConfigurationRepository,
                                          addressRepository: AddressRepository, keyValueDataStore: KeyValueDataStore,
                                          resourceHelper: ResourceHelper): FoodGlobalSearchInteractorInput {
        return FoodGlobalSearchInteractor(mainThread, clientRepository, addressRepository, configurationRepository,
                resourceHelper, keyValueDataStore, restaurantRepository)
    }
}
