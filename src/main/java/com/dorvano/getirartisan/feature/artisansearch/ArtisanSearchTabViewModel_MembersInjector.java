/*
 * Injects the client repository into an already constructed ArtisanSearchTabViewModel by
 * delegating to the base view model's members injector; the factory's get() performs the same step
 * inline after construction.
 */
package com.dorvano.getirartisan.feature.artisansearch;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanSearchTabViewModel_MembersInjector implements MembersInjector<ArtisanSearchTabViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanSearchTabViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanSearchTabViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanSearchTabViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanSearchTabViewModel instance) {
    // Each call asks the provider again, so whether the same repository object is reused depends
    // on that binding's scope.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
