/*
 * Constructs ChangeArtisanShopFavStatusUseCase objects from an ArtisanSearchServiceRepository and
 * a CoroutineDispatcher. The QualifierMetadata names GetirIoDispatcher as a qualifier on the use
 * case's injection points, so the provider passed in for it must be drawn from that qualified
 * binding. get resolves both providers and passes them to newInstance in constructor order.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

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
public final class ChangeArtisanShopFavStatusUseCase_Factory implements Factory<ChangeArtisanShopFavStatusUseCase> {
  public final Provider<ArtisanSearchServiceRepository> searchServiceRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChangeArtisanShopFavStatusUseCase_Factory(
      Provider<ArtisanSearchServiceRepository> searchServiceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.searchServiceRepositoryProvider = searchServiceRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChangeArtisanShopFavStatusUseCase get() {
    // The repository is requested before the dispatcher, and if either Provider throws, no use
    // case is built.
    return newInstance(searchServiceRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ChangeArtisanShopFavStatusUseCase_Factory create(
      Provider<ArtisanSearchServiceRepository> searchServiceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChangeArtisanShopFavStatusUseCase_Factory(searchServiceRepositoryProvider, dispatcherProvider);
  }

  // The parameters follow the constructor's order, repository first and dispatcher second.
  public static ChangeArtisanShopFavStatusUseCase newInstance(
      ArtisanSearchServiceRepository searchServiceRepository, CoroutineDispatcher dispatcher) {
    return new ChangeArtisanShopFavStatusUseCase(searchServiceRepository, dispatcher);
  }
}
