/*
 * Fills the injected fields of an existing ArtisanReturnViewModel. The only field set is the
 * client repository, which is declared on the base view model and written through that class's own
 * member injector.
 */
package com.dorvano.local.returnorder;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanReturnViewModel_MembersInjector implements MembersInjector<ArtisanReturnViewModel> {
  /**
   * This provider is read on each injectMembers call, so every injection asks it for a repository
   * again.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanReturnViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanReturnViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanReturnViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanReturnViewModel instance) {
    // The field belongs to the base view model, so the write is delegated to the base class's
    // injector.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
