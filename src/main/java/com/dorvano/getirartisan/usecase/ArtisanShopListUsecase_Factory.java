/*
 * Supplies ArtisanShopListUsecase objects from a shop-list repository, a NewDashboardMapper and a
 * CoroutineDispatcher, each held as a Provider. The dispatcher is the one qualified as
 * GetirIoDispatcher, per the qualifier metadata. get fetches one value from each provider and
 * passes them to newInstance, so repeated get calls never share a use case.
 */
package com.dorvano.getirartisan.usecase;

import com.dorvano.getirartisan.domain.mapper.newdashboardmapper.NewDashboardMapper;
import com.dorvano.getirartisan.repository.ArtisanShopListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class ArtisanShopListUsecase_Factory implements Factory<ArtisanShopListUsecase> {
  public final Provider<ArtisanShopListRepository> repositoryProvider;

  public final Provider<NewDashboardMapper> mapperProvider;

  /**
   * Resolves to the GetirIoDispatcher-qualified dispatcher, not an unqualified one.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ArtisanShopListUsecase_Factory(Provider<ArtisanShopListRepository> repositoryProvider,
      Provider<NewDashboardMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArtisanShopListUsecase get() {
    // Each get call queries all three providers again before building.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static ArtisanShopListUsecase_Factory create(
      Provider<ArtisanShopListRepository> repositoryProvider,
      Provider<NewDashboardMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Static shortcut equal to the constructor; providers are kept, not resolved.
    return new ArtisanShopListUsecase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static ArtisanShopListUsecase newInstance(ArtisanShopListRepository repository,
      NewDashboardMapper mapper, CoroutineDispatcher dispatcher) {
    // Direct construction path that skips providers entirely.
    return new ArtisanShopListUsecase(repository, mapper, dispatcher);
  }
}
