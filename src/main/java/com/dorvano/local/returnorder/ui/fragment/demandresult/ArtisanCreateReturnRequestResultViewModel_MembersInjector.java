/*
 * Sets the one field that ArtisanCreateReturnRequestResultViewModel inherits from its base, the
 * client repository, on an instance that has already been built.
 */
package com.dorvano.local.returnorder.ui.fragment.demandresult;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ArtisanCreateReturnRequestResultViewModel_MembersInjector implements MembersInjector<ArtisanCreateReturnRequestResultViewModel> {
  /**
   * Asked for a value on every injectMembers call.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanCreateReturnRequestResultViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanCreateReturnRequestResultViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanCreateReturnRequestResultViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanCreateReturnRequestResultViewModel instance) {
    // Delegates to the base class injector, so the field is set the same way as in the view
    // model's Factory.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
