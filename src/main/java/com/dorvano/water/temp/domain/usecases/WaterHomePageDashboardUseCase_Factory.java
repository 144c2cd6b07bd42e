/*
 * Supplies WaterHomePageDashboardUseCase objects to Dagger. It uses four providers: a home
 * repository, a basket repository, a home page mapper and a coroutine dispatcher. The providers
 * are only stored by the constructor and create(). get() resolves all four each time it runs and
 * passes them through newInstance to the use case constructor. The basket repository type is the
 * same one the empty-basket factory uses, so both can draw on one binding.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.home.WaterHomePageDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository;
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterHomePageDashboardUseCase_Factory implements Factory<WaterHomePageDashboardUseCase> {
  public final Provider<WaterHomeRepository> homeRepositoryProvider;

  public final Provider<WaterBasketRepository> basketRepositoryProvider;

  public final Provider<WaterHomePageDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterHomePageDashboardUseCase_Factory(
      Provider<WaterHomeRepository> homeRepositoryProvider,
      Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<WaterHomePageDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterHomePageDashboardUseCase get() {
    // The order of reads is home repository, basket repository, mapper, then dispatcher. Every
    // call yields a new use case because no instance is kept.
    return newInstance(homeRepositoryProvider.get(), basketRepositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterHomePageDashboardUseCase_Factory create(
      Provider<WaterHomeRepository> homeRepositoryProvider,
      Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<WaterHomePageDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterHomePageDashboardUseCase_Factory(homeRepositoryProvider, basketRepositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Parameter order mirrors the use case constructor, and the two repositories have different
   * types, so they cannot be swapped silently.
   */
  public static WaterHomePageDashboardUseCase newInstance(WaterHomeRepository homeRepository,
      WaterBasketRepository basketRepository, WaterHomePageDataMapper mapper,
      CoroutineDispatcher dispatcher) {
    return new WaterHomePageDashboardUseCase(homeRepository, basketRepository, mapper, dispatcher);
  }
}
