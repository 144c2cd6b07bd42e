/*
 * Fills the single field-injected dependency of the create-return view model, the client
 * repository declared on its base class, for callers that already hold an instance. It delegates
 * to the base view model's injector, so this path and the factory's get() share one injection
 * routine.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanCreateReturnRequestCreateViewModel_MembersInjector implements MembersInjector<ArtisanCreateReturnRequestCreateViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanCreateReturnRequestCreateViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanCreateReturnRequestCreateViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanCreateReturnRequestCreateViewModel_MembersInjector(clientRepositoryProvider);
  }

  /**
   * Pulls a repository from the provider on every call and passes it to the base injector.
   */
  @Override
  public void injectMembers(ArtisanCreateReturnRequestCreateViewModel instance) {
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
