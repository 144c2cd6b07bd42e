/*
 * Sets the client repository field on an already constructed product bottom sheet view model. The
 * assignment itself is delegated to the base view model's members injector, so no field handling
 * lives in this class.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ArtisanProductBottomSheetActivityViewModel_MembersInjector implements MembersInjector<ArtisanProductBottomSheetActivityViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanProductBottomSheetActivityViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanProductBottomSheetActivityViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanProductBottomSheetActivityViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanProductBottomSheetActivityViewModel instance) {
    // The provider is read on every call, so two injected instances can receive different
    // repository objects when the provider does not cache.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
