/*
 * Supplies the filters-and-shops use case to the dependency graph. The component hands in one
 * Provider per constructor dependency: the repository, the location use case, the UI mapper and
 * the coroutine dispatcher. Each get() resolves all four and passes them to the use case
 * constructor through newInstance. create only stores the providers, so no dependency is looked up
 * until get() runs.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.domain.usecase;

import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository;
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetArtisanSearchLocationUseCase;
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterUIMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetFiltersAndShopsUsecase_Factory implements Factory<GetFiltersAndShopsUsecase> {
  /**
   * There is one provider per constructor argument. All four are fixed at construction and read
   * only in get().
   */
  public final Provider<ArtisanSearchServiceRepository> repositoryProvider;

  public final Provider<GetArtisanSearchLocationUseCase> getArtisanSearchLocationUseCaseProvider;

  public final Provider<FilterUIMapper> filterUIMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetFiltersAndShopsUsecase_Factory(
      Provider<ArtisanSearchServiceRepository> repositoryProvider,
      Provider<GetArtisanSearchLocationUseCase> getArtisanSearchLocationUseCaseProvider,
      Provider<FilterUIMapper> filterUIMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getArtisanSearchLocationUseCaseProvider = getArtisanSearchLocationUseCaseProvider;
    this.filterUIMapperProvider = filterUIMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFiltersAndShopsUsecase get() {
    // Reads the providers in constructor-parameter order and builds a new use case on every call.
    // The factory keeps no instance, so any sharing has to come from a scope applied around it.
    return newInstance(repositoryProvider.get(), getArtisanSearchLocationUseCaseProvider.get(), filterUIMapperProvider.get(), dispatcherProvider.get());
  }

  public static GetFiltersAndShopsUsecase_Factory create(
      Provider<ArtisanSearchServiceRepository> repositoryProvider,
      Provider<GetArtisanSearchLocationUseCase> getArtisanSearchLocationUseCaseProvider,
      Provider<FilterUIMapper> filterUIMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFiltersAndShopsUsecase_Factory(repositoryProvider, getArtisanSearchLocationUseCaseProvider, filterUIMapperProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved. The argument order must match the use case
   * constructor, and nothing here checks for null.
   */
  public static GetFiltersAndShopsUsecase newInstance(
      ArtisanSearchServiceRepository repository,
      GetArtisanSearchLocationUseCase getArtisanSearchLocationUseCase, FilterUIMapper filterUIMapper,
      CoroutineDispatcher dispatcher) {
    return new GetFiltersAndShopsUsecase(repository, getArtisanSearchLocationUseCase, filterUIMapper, dispatcher);
  }
}
