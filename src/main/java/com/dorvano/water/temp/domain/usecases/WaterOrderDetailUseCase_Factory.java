/*
 * Supplies WaterOrderDetailUseCase objects to Dagger from three providers: a previous-order
 * repository, an order detail mapper and a coroutine dispatcher. The constructor and create()
 * store the providers unchanged. get() resolves them in that order at call time and passes the
 * results through newInstance to the use case constructor. Its shape matches the invoice URL
 * factory, differing only in the mapper type.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.orderdetail.WaterOrderDetailDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterPreviousOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterOrderDetailUseCase_Factory implements Factory<WaterOrderDetailUseCase> {
  public final Provider<WaterPreviousOrderRepository> previousOrderRepositoryProvider;

  public final Provider<WaterOrderDetailDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterOrderDetailUseCase_Factory(
      Provider<WaterPreviousOrderRepository> previousOrderRepositoryProvider,
      Provider<WaterOrderDetailDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.previousOrderRepositoryProvider = previousOrderRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterOrderDetailUseCase get() {
    // Every call asks each provider again and produces a distinct use case, since no instance is
    // held by the factory.
    return newInstance(previousOrderRepositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterOrderDetailUseCase_Factory create(
      Provider<WaterPreviousOrderRepository> previousOrderRepositoryProvider,
      Provider<WaterOrderDetailDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterOrderDetailUseCase_Factory(previousOrderRepositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * This builds the use case from values in hand, in the same repository, mapper, dispatcher order
   * as the constructor.
   */
  public static WaterOrderDetailUseCase newInstance(
      WaterPreviousOrderRepository previousOrderRepository, WaterOrderDetailDataMapper mapper,
      CoroutineDispatcher dispatcher) {
    return new WaterOrderDetailUseCase(previousOrderRepository, mapper, dispatcher);
  }
}
