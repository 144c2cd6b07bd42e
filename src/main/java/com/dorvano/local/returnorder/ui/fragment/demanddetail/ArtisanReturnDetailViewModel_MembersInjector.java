/*
 * Fills the client repository field that the detail view model inherits from its base class, for
 * an already constructed instance. It defers to the base view model's injector, the same routine
 * the factory's get() uses.
 */
package com.dorvano.local.returnorder.ui.fragment.demanddetail;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanReturnDetailViewModel_MembersInjector implements MembersInjector<ArtisanReturnDetailViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanReturnDetailViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanReturnDetailViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanReturnDetailViewModel_MembersInjector(clientRepositoryProvider);
  }

  /**
   * Takes a fresh value from the provider on each call and hands it to the base injector.
   */
  @Override
  public void injectMembers(ArtisanReturnDetailViewModel instance) {
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
