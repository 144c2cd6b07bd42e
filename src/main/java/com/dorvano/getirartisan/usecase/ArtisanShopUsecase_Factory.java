/*
 * Creates ArtisanShopUsecase objects from a NewShopRepository, a NewDashboardMapper and a
 * CoroutineDispatcher, each held as a Provider. The dispatcher comes from the binding qualified as
 * GetirIoDispatcher. get resolves the providers in that order and hands the results to
 * newInstance, which returns a new use case on every call.
 */
package com.dorvano.getirartisan.usecase;

import com.dorvano.getirartisan.domain.mapper.newdashboardmapper.NewDashboardMapper;
import com.dorvano.getirartisan.repository.NewShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class ArtisanShopUsecase_Factory implements Factory<ArtisanShopUsecase> {
  public final Provider<NewShopRepository> repositoryProvider;

  public final Provider<NewDashboardMapper> mapperProvider;

  /**
   * Must yield the GetirIoDispatcher-qualified dispatcher recorded in the class annotation.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ArtisanShopUsecase_Factory(Provider<NewShopRepository> repositoryProvider,
      Provider<NewDashboardMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArtisanShopUsecase get() {
    // Provider order here must line up with newInstance's parameter order.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static ArtisanShopUsecase_Factory create(
      Provider<NewShopRepository> repositoryProvider, Provider<NewDashboardMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Keeps the providers as given; none is asked for a value here.
    return new ArtisanShopUsecase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static ArtisanShopUsecase newInstance(NewShopRepository repository,
      NewDashboardMapper mapper, CoroutineDispatcher dispatcher) {
    // Takes ready instances, so no lookup happens on this path.
    return new ArtisanShopUsecase(repository, mapper, dispatcher);
  }
}
