/*
 * Supplies WaterLogCourierUseCase objects to Dagger from three providers: an order repository, a
 * courier log mapper and a coroutine dispatcher. The constructor and create() keep the providers
 * without reading them. Each get() resolves all three and passes the values through newInstance to
 * the use case constructor. The order repository type matches the one used by the checkout,
 * delivery types and cancel reason factories.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.track.WaterLogCourierDataMapper;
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
public final class WaterLogCourierUseCase_Factory implements Factory<WaterLogCourierUseCase> {
  public final Provider<WaterOrderRepository> orderRepositoryProvider;

  public final Provider<WaterLogCourierDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterLogCourierUseCase_Factory(Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<WaterLogCourierDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterLogCourierUseCase get() {
    // Each call reads the providers afresh and constructs a separate use case; nothing is retained
    // between calls.
    return newInstance(orderRepositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterLogCourierUseCase_Factory create(
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<WaterLogCourierDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterLogCourierUseCase_Factory(orderRepositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * The argument order must stay repository, mapper, dispatcher to match the constructor call
   * below.
   */
  public static WaterLogCourierUseCase newInstance(WaterOrderRepository orderRepository,
      WaterLogCourierDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterLogCourierUseCase(orderRepository, mapper, dispatcher);
  }
}
