/*
 * Assembles WaterRateDetailUseCase objects from a rate-order repository, a rate-detail data mapper
 * and a coroutine dispatcher. The factory holds three providers, and get() calls each one once per
 * request and passes the values in constructor order through newInstance.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.rateorder.WaterRateDetailDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterRateDetailUseCase_Factory implements Factory<WaterRateDetailUseCase> {
  public final Provider<WaterRateOrderRepository> repositoryProvider;

  public final Provider<WaterRateDetailDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterRateDetailUseCase_Factory(Provider<WaterRateOrderRepository> repositoryProvider,
      Provider<WaterRateDetailDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolving on each call lets the providers decide reuse: a scoped repository provider returns
   * the same object each time, while an unscoped one returns a new object.
   */
  @Override
  public WaterRateDetailUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * A static entry point that only wraps the given providers; it neither checks them nor calls
   * them.
   */
  public static WaterRateDetailUseCase_Factory create(
      Provider<WaterRateOrderRepository> repositoryProvider,
      Provider<WaterRateDetailDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterRateDetailUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Usable without any provider when the caller already holds the three dependencies.
   */
  public static WaterRateDetailUseCase newInstance(WaterRateOrderRepository repository,
      WaterRateDetailDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterRateDetailUseCase(repository, mapper, dispatcher);
  }
}
