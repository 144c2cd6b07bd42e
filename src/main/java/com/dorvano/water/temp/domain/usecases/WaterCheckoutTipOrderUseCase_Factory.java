/*
 * Supplies WaterCheckoutTipOrderUseCase objects to Dagger. It draws a rate-order repository, a tip
 * response mapper and a coroutine dispatcher from three providers. The providers are stored at
 * construction and are not read until get() is called. get() then forwards one value from each
 * provider through newInstance to the use case constructor. create() does the same wrapping as the
 * constructor.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.tip.WaterCheckoutTipResponseDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterCheckoutTipOrderUseCase_Factory implements Factory<WaterCheckoutTipOrderUseCase> {
  public final Provider<WaterRateOrderRepository> repositoryProvider;

  public final Provider<WaterCheckoutTipResponseDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterCheckoutTipOrderUseCase_Factory(Provider<WaterRateOrderRepository> repositoryProvider,
      Provider<WaterCheckoutTipResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterCheckoutTipOrderUseCase get() {
    // Each call asks all three providers afresh and returns a new use case, because this factory
    // keeps no instance.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterCheckoutTipOrderUseCase_Factory create(
      Provider<WaterRateOrderRepository> repositoryProvider,
      Provider<WaterCheckoutTipResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterCheckoutTipOrderUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * The argument order here must match the use case constructor: repository, then mapper, then
   * dispatcher.
   */
  public static WaterCheckoutTipOrderUseCase newInstance(WaterRateOrderRepository repository,
      WaterCheckoutTipResponseDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterCheckoutTipOrderUseCase(repository, mapper, dispatcher);
  }
}
