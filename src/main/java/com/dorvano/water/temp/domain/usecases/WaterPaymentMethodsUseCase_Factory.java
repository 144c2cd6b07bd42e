/*
 * Builds WaterPaymentMethodsUseCase objects for Dagger from three javax.inject providers: an order
 * repository, a payment-methods response mapper and a coroutine dispatcher. The providers are held
 * unchanged and are only asked for values when get() runs, and those values pass through
 * newInstance into the use case constructor.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.checkout.WaterPaymentMethodsResponseDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty, so the use case binding is unscoped and nothing in this class
 * caches a built use case.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterPaymentMethodsUseCase_Factory implements Factory<WaterPaymentMethodsUseCase> {
  public final Provider<WaterOrderRepository> repositoryProvider;

  public final Provider<WaterPaymentMethodsResponseDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterPaymentMethodsUseCase_Factory(
      Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterPaymentMethodsResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all three providers again and returns a new use case. Java evaluates
   * arguments left to right, so the repository is resolved first, then the mapper, then the
   * dispatcher. If any provider throws, no use case is built.
   */
  @Override
  public WaterPaymentMethodsUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterPaymentMethodsUseCase_Factory create(
      Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterPaymentMethodsResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterPaymentMethodsUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static WaterPaymentMethodsUseCase newInstance(WaterOrderRepository repository,
      WaterPaymentMethodsResponseDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterPaymentMethodsUseCase(repository, mapper, dispatcher);
  }
}
