/*
 * Fills the client repository of an existing ArtisanSearchViewModel through the base view model's
 * members injector; the factory repeats this step right after construction.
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
public final class ArtisanSearchViewModel_MembersInjector implements MembersInjector<ArtisanSearchViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanSearchViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanSearchViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanSearchViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanSearchViewModel instance) {
    // The provider is asked on every call, so whether the repository is shared depends on how it
    // is scoped.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
