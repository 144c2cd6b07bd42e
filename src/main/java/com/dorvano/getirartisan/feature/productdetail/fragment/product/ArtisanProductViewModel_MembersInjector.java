/*
 * Sets the client repository on an ArtisanProductViewModel built elsewhere. It calls the same
 * ArtisanBaseViewModel_MembersInjector method that the factory uses after construction, so both
 * paths inject that member the same way.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanProductViewModel_MembersInjector implements MembersInjector<ArtisanProductViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanProductViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanProductViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanProductViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanProductViewModel instance) {
    // The provider is read on every call, so each injection may receive a new repository unless
    // its binding is scoped.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
