/*
 * Injects members into an already constructed ArtisanShopViewModel. Its one dependency,
 * ClientRepository, is resolved from the provider on each injectMembers call and set through the
 * base view model's injector.
 */
package com.dorvano.getirartisan.feature.verticals.shopview;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanShopViewModel_MembersInjector implements MembersInjector<ArtisanShopViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanShopViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanShopViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanShopViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanShopViewModel instance) {
    // This is the same call ArtisanShopViewModel_Factory.get makes right after construction.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
