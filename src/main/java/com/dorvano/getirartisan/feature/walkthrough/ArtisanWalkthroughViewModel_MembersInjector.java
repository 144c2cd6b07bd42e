/*
 * Performs member injection on an ArtisanWalkthroughViewModel that already exists. It is built
 * from a ClientRepository provider, and injectMembers fetches a repository from it and hands it to
 * the base view model's injector. Only the base class's ClientRepository is injected here.
 */
package com.dorvano.getirartisan.feature.walkthrough;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanWalkthroughViewModel_MembersInjector implements MembersInjector<ArtisanWalkthroughViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanWalkthroughViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanWalkthroughViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanWalkthroughViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanWalkthroughViewModel instance) {
    // The provider is read on each call, so injecting the same instance again sets whatever the
    // provider returns at that time, which depends on the binding's scope.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
