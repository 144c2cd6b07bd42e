/*
 * Sets the one field that ArtisanCreateReturnRequestSummaryViewModel inherits from its base, the
 * client repository, on an instance that has already been built.
 */
package com.dorvano.local.returnorder.ui.fragment.demandsummary;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ArtisanCreateReturnRequestSummaryViewModel_MembersInjector implements MembersInjector<ArtisanCreateReturnRequestSummaryViewModel> {
  /**
   * Asked for a value on every injectMembers call.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanCreateReturnRequestSummaryViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanCreateReturnRequestSummaryViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanCreateReturnRequestSummaryViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanCreateReturnRequestSummaryViewModel instance) {
    // Delegates to the base class injector, so the field is set the same way as in the view
    // model's Factory.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
