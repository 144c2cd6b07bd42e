/*
 * Builds PromoShopListViewModel for Dagger. get takes an ArtisanRepositoryProvider from its
 * provider for the constructor, then sets the ClientRepository field through
 * ArtisanBaseViewModel_MembersInjector before returning the instance.
 */
package com.dorvano.local.promoshoplist.ui;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PromoShopListViewModel_Factory implements Factory<PromoShopListViewModel> {
    public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    public PromoShopListViewModel_Factory(
            Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
            Provider<ClientRepository> clientRepositoryProvider) {
        this.artisanRepositoryProvider = artisanRepositoryProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
    }

    @Override
    public PromoShopListViewModel get() {
        // Constructor injection comes first and field injection second, so the ClientRepository is
        // unset while the constructor runs; each get call asks both providers again.
        PromoShopListViewModel instance = newInstance(artisanRepositoryProvider.get());
        ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
        return instance;
    }

    public static PromoShopListViewModel_Factory create(
            Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
            Provider<ClientRepository> clientRepositoryProvider) {
        return new PromoShopListViewModel_Factory(artisanRepositoryProvider, clientRepositoryProvider);
    }

    // Only calls the constructor, so a caller using this directly gets an instance without the
    // ClientRepository that get adds.
    public static PromoShopListViewModel newInstance(ArtisanRepositoryProvider repository) {
        return new PromoShopListViewModel(repository);
    }
}
