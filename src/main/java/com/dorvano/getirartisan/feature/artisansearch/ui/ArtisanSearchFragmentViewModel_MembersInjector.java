/*
 * Performs field injection on an existing ArtisanSearchFragmentViewModel. injectMembers takes a
 * client repository from the stored provider and hands it to the base view model's injector. This
 * is the same step the view model factory's get performs after construction, for instances built
 * some other way.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanSearchFragmentViewModel_MembersInjector implements MembersInjector<ArtisanSearchFragmentViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanSearchFragmentViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanSearchFragmentViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanSearchFragmentViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanSearchFragmentViewModel instance) {
    // The provider is asked again on every call, and nothing records that an instance was already
    // injected.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
