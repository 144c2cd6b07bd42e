/*
 * Sets the ClientRepository field on an existing PromoShopListViewModel. This is the same field
 * step that PromoShopListViewModel_Factory.get performs after construction.
 */
package com.dorvano.local.promoshoplist.ui;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link PromoShopListViewModel}.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@QualifierMetadata
@DaggerGenerated
public final class PromoShopListViewModel_MembersInjector implements MembersInjector<PromoShopListViewModel> {
    // Queried on every injectMembers call rather than cached, so an unscoped provider may hand
    // each call a different repository.
    public final Provider<ClientRepository> clientRepositoryProvider;

    public PromoShopListViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
    }

    public static MembersInjector<PromoShopListViewModel> create(
            Provider<ClientRepository> clientRepositoryProvider) {
        return new PromoShopListViewModel_MembersInjector(clientRepositoryProvider);
    }

    @Override
    public void injectMembers(PromoShopListViewModel instance) {
        // The work is delegated to the base view model's injector, which sets this field.
        ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    }
}
