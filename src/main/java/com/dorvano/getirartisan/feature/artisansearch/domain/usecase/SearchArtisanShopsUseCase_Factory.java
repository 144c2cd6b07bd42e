/*
 * Constructs SearchArtisanShopsUseCase from a search service repository, a shop result UI model
 * mapper, GetArtisanSearchLocationUseCase and a dispatcher bound under the GetirIoDispatcher
 * qualifier. Because the location use case is a dependency, building a search use case also
 * obtains a location use case through its provider. get() resolves all four providers in field
 * order and passes the results to newInstance.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

import com.dorvano.getirartisan.feature.artisansearch.domain.mapper.ArtisanSearchShopResultUIModelMapper;
import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SearchArtisanShopsUseCase_Factory implements Factory<SearchArtisanShopsUseCase> {
  public final Provider<ArtisanSearchServiceRepository> searchRepositoryProvider;

  public final Provider<ArtisanSearchShopResultUIModelMapper> shopResultUIModelMapperProvider;

  /**
   * The location use case needs its own dispatcher. That dispatcher and the one from
   * dispatcherProvider come from separate resolutions, so they are the same object only if the
   * dispatcher binding is shared.
   */
  public final Provider<GetArtisanSearchLocationUseCase> locationUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SearchArtisanShopsUseCase_Factory(
      Provider<ArtisanSearchServiceRepository> searchRepositoryProvider,
      Provider<ArtisanSearchShopResultUIModelMapper> shopResultUIModelMapperProvider,
      Provider<GetArtisanSearchLocationUseCase> locationUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.shopResultUIModelMapperProvider = shopResultUIModelMapperProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchArtisanShopsUseCase get() {
    // Each call builds a fresh use case from whatever every provider returns at that moment.
    return newInstance(searchRepositoryProvider.get(), shopResultUIModelMapperProvider.get(), locationUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static SearchArtisanShopsUseCase_Factory create(
      Provider<ArtisanSearchServiceRepository> searchRepositoryProvider,
      Provider<ArtisanSearchShopResultUIModelMapper> shopResultUIModelMapperProvider,
      Provider<GetArtisanSearchLocationUseCase> locationUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SearchArtisanShopsUseCase_Factory(searchRepositoryProvider, shopResultUIModelMapperProvider, locationUseCaseProvider, dispatcherProvider);
  }

  /**
   * Parameter order mirrors the use case constructor: repository, mapper, location use case, then
   * dispatcher.
   */
  public static SearchArtisanShopsUseCase newInstance(
      ArtisanSearchServiceRepository searchRepository,
      ArtisanSearchShopResultUIModelMapper shopResultUIModelMapper,
      GetArtisanSearchLocationUseCase locationUseCase, CoroutineDispatcher dispatcher) {
    return new SearchArtisanShopsUseCase(searchRepository, shopResultUIModelMapper, locationUseCase, dispatcher);
  }
}
