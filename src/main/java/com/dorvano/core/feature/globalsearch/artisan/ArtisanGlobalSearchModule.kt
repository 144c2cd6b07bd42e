/*
 * Tells Hilt how to build the artisan global search interactor for fragment-level injection,
 * exposing it to injectees only through the ArtisanGlobalSearchInteractorInput interface.
 */
package com.dorvano.core.feature.globalsearch.artisan

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.repository.ShopRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

/**
 * The provider is FragmentScoped, so each fragment component builds one interactor and shares it
 * with everything injected there. Arguments go to the constructor positionally in a different
 * order from the provider parameters (shop repository last), so any change must follow the
 * constructor's order, not this parameter list.
 */
@Module
@InstallIn(FragmentComponent::class)
class ArtisanGlobalSearchModule {

    //Interactor
    @Provides
    @FragmentScoped
    fun provideArtisanGlobalSearchInteractor(
        mainThread: MainThread,
        clientRepository: ClientRepository,
        shopRepository: ShopRepository,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        keyValueDataStore: KeyValueDataStore,
        resourceHelper: ResourceHelper
    ): ArtisanGlobalSearchInteractorInput =
        ArtisanGlobalSearchInteractor(
            mainThread,
            clientRepository,
            addressRepository,
            configurationRepository,
            resourceHelper,
            keyValueDataStore,
            shopRepository

        )


}
