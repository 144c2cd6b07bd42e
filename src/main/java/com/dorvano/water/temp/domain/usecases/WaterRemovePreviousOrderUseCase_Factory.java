/*
 * Builds WaterRemovePreviousOrderUseCase objects from the previous-order repository, a
 * remove-previous-order data mapper and a coroutine dispatcher. The same repository type also
 * feeds the previous-order list use case factory, so whether the two share one repository object
 * depends on how that type is bound.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.orderdetail.WaterRemovePreviousOrderDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterPreviousOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterRemovePreviousOrderUseCase_Factory implements Factory<WaterRemovePreviousOrderUseCase> {
  public final Provider<WaterPreviousOrderRepository> repositoryProvider;

  public final Provider<WaterRemovePreviousOrderDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers without calling them; values are drawn only in get().
   */
  public WaterRemovePreviousOrderUseCase_Factory(
      Provider<WaterPreviousOrderRepository> repositoryProvider,
      Provider<WaterRemovePreviousOrderDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves repository, mapper and dispatcher in that order on every call and returns a new use
   * case each time.
   */
  @Override
  public WaterRemovePreviousOrderUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterRemovePreviousOrderUseCase_Factory create(
      Provider<WaterPreviousOrderRepository> repositoryProvider,
      Provider<WaterRemovePreviousOrderDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterRemovePreviousOrderUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Called by get() and open to callers that hold resolved dependencies. Within this class it is
   * the one call site of the use case constructor.
   */
  public static WaterRemovePreviousOrderUseCase newInstance(
      WaterPreviousOrderRepository repository, WaterRemovePreviousOrderDataMapper mapper,
      CoroutineDispatcher dispatcher) {
    return new WaterRemovePreviousOrderUseCase(repository, mapper, dispatcher);
  }
}
