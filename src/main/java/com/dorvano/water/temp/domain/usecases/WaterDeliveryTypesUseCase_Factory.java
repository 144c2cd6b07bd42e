/*
 * Supplies WaterDeliveryTypesUseCase objects to Dagger. It holds three providers: an order
 * repository, a delivery types response mapper and a coroutine dispatcher. The constructor and
 * create() only store them. get() reads one value from each provider at call time and hands them
 * to newInstance, which runs the use case constructor. The order repository type is shared with
 * the checkout, courier log and cancel reason factories.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.checkout.WaterDeliveryTypesResponseDataMapper;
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
public final class WaterDeliveryTypesUseCase_Factory implements Factory<WaterDeliveryTypesUseCase> {
  public final Provider<WaterOrderRepository> repositoryProvider;

  public final Provider<WaterDeliveryTypesResponseDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterDeliveryTypesUseCase_Factory(Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterDeliveryTypesResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterDeliveryTypesUseCase get() {
    // Every call fetches fresh values from the providers and builds a new use case; the factory
    // stores none.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterDeliveryTypesUseCase_Factory create(
      Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterDeliveryTypesResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterDeliveryTypesUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Argument order follows the use case constructor: repository, mapper, dispatcher.
   */
  public static WaterDeliveryTypesUseCase newInstance(WaterOrderRepository repository,
      WaterDeliveryTypesResponseDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterDeliveryTypesUseCase(repository, mapper, dispatcher);
  }
}
