/*
 * Sets the ClientRepository field on an existing ArtisanPromoShopDetailViewModel. This is the same
 * step ArtisanPromoShopDetailViewModel_Factory.get takes after calling the constructor; the six
 * constructor dependencies are not touched here.
 */
package com.dorvano.local.promoshoplist.ui.fragments;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link ArtisanPromoShopDetailViewModel}.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@QualifierMetadata
@DaggerGenerated
public final class ArtisanPromoShopDetailViewModel_MembersInjector implements MembersInjector<ArtisanPromoShopDetailViewModel> {
    // Looked up anew on each injectMembers call rather than cached in this injector.
    public final Provider<ClientRepository> clientRepositoryProvider;

    public ArtisanPromoShopDetailViewModel_MembersInjector(
            Provider<ClientRepository> clientRepositoryProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
    }

    public static MembersInjector<ArtisanPromoShopDetailViewModel> create(
            Provider<ClientRepository> clientRepositoryProvider) {
        return new ArtisanPromoShopDetailViewModel_MembersInjector(clientRepositoryProvider);
    }

    @Override
    public void injectMembers(ArtisanPromoShopDetailViewModel instance) {
        // Delegates to the base view model's injector, which sets the base view model's field.
        ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    }
}
