/*
 * Creates the filter-and-sorting ViewModel in two steps. First it constructs the ViewModel with
 * the repository provider and the filters-and-shops use case. Then it sets the client repository
 * through the base ViewModel's members injector. The three Providers are stored at construction
 * and resolved only when get() runs, once for each ViewModel built.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.domain.usecase.GetFiltersAndShopsUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanFilterAndSortingViewModel_Factory implements Factory<ArtisanFilterAndSortingViewModel> {
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public final Provider<GetFiltersAndShopsUsecase> getFiltersAndShopsUsecaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanFilterAndSortingViewModel_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<GetFiltersAndShopsUsecase> getFiltersAndShopsUsecaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.getFiltersAndShopsUsecaseProvider = getFiltersAndShopsUsecaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanFilterAndSortingViewModel get() {
    // Constructor injection comes first and member injection second. While the ViewModel
    // constructor and any initializer run, the client repository is still unset, so code there
    // must not rely on it.
    ArtisanFilterAndSortingViewModel instance = newInstance(artisanRepositoryProvider.get(), getFiltersAndShopsUsecaseProvider.get());
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanFilterAndSortingViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<GetFiltersAndShopsUsecase> getFiltersAndShopsUsecaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanFilterAndSortingViewModel_Factory(artisanRepositoryProvider, getFiltersAndShopsUsecaseProvider, clientRepositoryProvider);
  }

  /**
   * Applies only the constructor arguments. A caller that uses newInstance directly gets a
   * ViewModel without its client repository unless it injects it separately.
   */
  public static ArtisanFilterAndSortingViewModel newInstance(
      ArtisanRepositoryProvider artisanRepositoryProvider,
      GetFiltersAndShopsUsecase getFiltersAndShopsUsecase) {
    return new ArtisanFilterAndSortingViewModel(artisanRepositoryProvider, getFiltersAndShopsUsecase);
  }
}
