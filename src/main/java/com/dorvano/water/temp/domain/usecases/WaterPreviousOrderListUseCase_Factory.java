/*
 * Creates WaterPreviousOrderListUseCase objects, wiring in a previous-order repository, a
 * previous-order data mapper and a coroutine dispatcher. Dagger obtains the factory through
 * create() and then calls get(), which resolves each provider and passes the results to the static
 * newInstance.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.previousorder.WaterPreviousOrderDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterPreviousOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names a qualifier class used by this binding, and the empty scope
 * metadata leaves the use case unscoped.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterPreviousOrderListUseCase_Factory implements Factory<WaterPreviousOrderListUseCase> {
  public final Provider<WaterPreviousOrderRepository> repositoryProvider;

  public final Provider<WaterPreviousOrderDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterPreviousOrderListUseCase_Factory(
      Provider<WaterPreviousOrderRepository> repositoryProvider,
      Provider<WaterPreviousOrderDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterPreviousOrderListUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterPreviousOrderListUseCase_Factory create(
      Provider<WaterPreviousOrderRepository> repositoryProvider,
      Provider<WaterPreviousOrderDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterPreviousOrderListUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the use case can be built without providers.
   * Within this class it is the only call to the use case constructor, so a constructor change
   * needs an edit here.
   */
  public static WaterPreviousOrderListUseCase newInstance(WaterPreviousOrderRepository repository,
      WaterPreviousOrderDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterPreviousOrderListUseCase(repository, mapper, dispatcher);
  }
}
