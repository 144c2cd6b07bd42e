/*
 * Builds GetArtisanProductsByMerchantUseCase objects from five dependencies: a search service
 * repository, a by-merchant UI mapper, an ArtisanRepositoryProvider, a basket products UI mapper
 * and a CoroutineDispatcher. No other factory here takes more than two. Each dependency is held as
 * a separate Provider field, and get resolves all five in that order and passes them by position
 * to newInstance, which forwards them unchanged to the constructor. The GetirIoDispatcher
 * qualifier recorded in QualifierMetadata marks a qualified injection point on the use case.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.feature.artisansearch.domain.mapper.ArtisanSearchBasketProductsUIMapper;
import com.dorvano.getirartisan.feature.artisansearch.domain.mapper.ArtisanSearchByMerchantUIModelMapper;
import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.commonlibrary.di.module.GetirIoDispatcher"
})
@DaggerGenerated
public final class GetArtisanProductsByMerchantUseCase_Factory implements Factory<GetArtisanProductsByMerchantUseCase> {
  // Supplies the same repository interface that the favourite-status use case takes.
  public final Provider<ArtisanSearchServiceRepository> searchServiceRepositoryProvider;

  // This mapper type has a constructor that takes an ArtisanSearchResultDecider, as its own
  // factory in this document shows.
  public final Provider<ArtisanSearchByMerchantUIModelMapper> byMerchantMapperProvider;

  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  // Its factory in this document builds this mapper with no arguments.
  public final Provider<ArtisanSearchBasketProductsUIMapper> basketProductsMapperProvider;

  // Must come from the binding that carries the recorded dispatcher qualifier when that qualifier
  // marks this injection point.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetArtisanProductsByMerchantUseCase_Factory(
      Provider<ArtisanSearchServiceRepository> searchServiceRepositoryProvider,
      Provider<ArtisanSearchByMerchantUIModelMapper> byMerchantMapperProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ArtisanSearchBasketProductsUIMapper> basketProductsMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.searchServiceRepositoryProvider = searchServiceRepositoryProvider;
    this.byMerchantMapperProvider = byMerchantMapperProvider;
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.basketProductsMapperProvider = basketProductsMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetArtisanProductsByMerchantUseCase get() {
    // Makes five provider lookups per call in field order, and each get returns a new use case. A
    // failure in any lookup stops construction before the constructor runs.
    return newInstance(searchServiceRepositoryProvider.get(), byMerchantMapperProvider.get(), artisanRepositoryProvider.get(), basketProductsMapperProvider.get(), dispatcherProvider.get());
  }

  public static GetArtisanProductsByMerchantUseCase_Factory create(
      Provider<ArtisanSearchServiceRepository> searchServiceRepositoryProvider,
      Provider<ArtisanSearchByMerchantUIModelMapper> byMerchantMapperProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ArtisanSearchBasketProductsUIMapper> basketProductsMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // The parameter order here must line up with the constructor's, so adding or removing a
    // dependency means updating the fields, the constructor, create, get and newInstance together.
    return new GetArtisanProductsByMerchantUseCase_Factory(searchServiceRepositoryProvider, byMerchantMapperProvider, artisanRepositoryProvider, basketProductsMapperProvider, dispatcherProvider);
  }

  public static GetArtisanProductsByMerchantUseCase newInstance(
      ArtisanSearchServiceRepository searchServiceRepository,
      ArtisanSearchByMerchantUIModelMapper byMerchantMapper,
      ArtisanRepositoryProvider artisanRepositoryProvider,
      ArtisanSearchBasketProductsUIMapper basketProductsMapper, CoroutineDispatcher dispatcher) {
    return new GetArtisanProductsByMerchantUseCase(searchServiceRepository, byMerchantMapper, artisanRepositoryProvider, basketProductsMapper, dispatcher);
  }
}
