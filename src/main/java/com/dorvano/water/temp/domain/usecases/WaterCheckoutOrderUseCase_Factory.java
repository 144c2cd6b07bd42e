/*
 * Supplies WaterCheckoutOrderUseCase objects to Dagger from three providers: an order repository,
 * a checkout response mapper and a coroutine dispatcher. The instance holds only these providers.
 * get() asks each provider for a value at call time and passes the values to newInstance, which
 * calls the constructor. create() just wraps the providers in a new factory.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.checkout.WaterCheckoutResponseDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterCheckoutOrderUseCase_Factory implements Factory<WaterCheckoutOrderUseCase> {
  public final Provider<WaterOrderRepository> repositoryProvider;

  public final Provider<WaterCheckoutResponseDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterCheckoutOrderUseCase_Factory(Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterCheckoutResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterCheckoutOrderUseCase get() {
    // The providers are read left to right on every call, and nothing is cached. Each get()
    // therefore builds a new use case.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterCheckoutOrderUseCase_Factory create(
      Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterCheckoutResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterCheckoutOrderUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from values already in hand and skips the providers entirely.
   */
  public static WaterCheckoutOrderUseCase newInstance(WaterOrderRepository repository,
      WaterCheckoutResponseDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterCheckoutOrderUseCase(repository, mapper, dispatcher);
  }
}
