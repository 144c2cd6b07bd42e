/*
 * Injects the filter-and-sorting ViewModel's members after construction. Its only member
 * dependency, the client repository, belongs to the base ViewModel, so the work is handed to the
 * base class's injector.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ArtisanFilterAndSortingViewModel_MembersInjector implements MembersInjector<ArtisanFilterAndSortingViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanFilterAndSortingViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanFilterAndSortingViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanFilterAndSortingViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanFilterAndSortingViewModel instance) {
    // Resolves the provider on each call. Injecting the same instance twice sets the client
    // repository again, using whatever the provider returns at that time.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
