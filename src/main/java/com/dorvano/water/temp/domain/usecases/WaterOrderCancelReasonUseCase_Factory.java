/*
 * Supplies WaterOrderCancelReasonUseCase objects to Dagger. It holds three providers: an order
 * repository, a cancel reason response mapper and a coroutine dispatcher. Construction and
 * create() only store the providers. get() resolves them on every call and hands the values to
 * newInstance, which invokes the use case constructor. The same order repository type feeds the
 * checkout, delivery types and courier log factories.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.track.WaterOrderCancelReasonResponseDataMapper;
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
public final class WaterOrderCancelReasonUseCase_Factory implements Factory<WaterOrderCancelReasonUseCase> {
  public final Provider<WaterOrderRepository> orderRepositoryProvider;

  public final Provider<WaterOrderCancelReasonResponseDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterOrderCancelReasonUseCase_Factory(
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<WaterOrderCancelReasonResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterOrderCancelReasonUseCase get() {
    // The providers are read left to right each time, and each call returns a new use case because
    // this class caches nothing.
    return newInstance(orderRepositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterOrderCancelReasonUseCase_Factory create(
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<WaterOrderCancelReasonResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterOrderCancelReasonUseCase_Factory(orderRepositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * This gives a way to build the use case from ready values without going through providers.
   */
  public static WaterOrderCancelReasonUseCase newInstance(WaterOrderRepository orderRepository,
      WaterOrderCancelReasonResponseDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterOrderCancelReasonUseCase(orderRepository, mapper, dispatcher);
  }
}
