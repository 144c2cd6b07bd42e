/*
 * Supplies WaterSendRateUseCase objects, wiring in the rate-order repository, a send-rate data
 * mapper and a coroutine dispatcher. Providers arrive through create or the constructor and are
 * only read inside get, which builds a new use case on every call via newInstance. Because the
 * class is final and keeps no other state, each instance is just a holder for these three
 * providers.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.rateorder.WaterSendRateDataMapper;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaterSendRateUseCase_Factory implements Factory<WaterSendRateUseCase> {
  // The same repository type is also injected into WaterSkipRatingUseCase, so both rating use
  // cases reach it through their own provider.
  private final Provider<WaterRateOrderRepository> repositoryProvider;

  private final Provider<WaterSendRateDataMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterSendRateUseCase_Factory(Provider<WaterRateOrderRepository> repositoryProvider,
      Provider<WaterSendRateDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterSendRateUseCase get() {
    // Each get performs three provider lookups and one constructor call. Calling it twice yields
    // two distinct use cases.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterSendRateUseCase_Factory create(
      Provider<WaterRateOrderRepository> repositoryProvider,
      Provider<WaterSendRateDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterSendRateUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // Exposed statically so callers holding concrete dependencies can construct the use case without
  // wrapping each value in a provider.
  public static WaterSendRateUseCase newInstance(WaterRateOrderRepository repository,
      WaterSendRateDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterSendRateUseCase(repository, mapper, dispatcher);
  }
}
