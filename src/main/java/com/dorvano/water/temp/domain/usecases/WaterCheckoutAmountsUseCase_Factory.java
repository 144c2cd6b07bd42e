/*
 * Supplies WaterCheckoutAmountsUseCase objects to the dependency graph, built from an order
 * repository, a checkout-amounts response data mapper and a coroutine dispatcher. create() wraps
 * the three Providers in a new factory. Each get() resolves them in constructor order and hands
 * them to newInstance(), which calls the constructor, so no use case is reused between calls.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.checkout.WaterCheckoutAmountsResponseDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so the graph asks this factory again on every injection, and the qualifier
 * entry marks one dependency as bound under a named qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterCheckoutAmountsUseCase_Factory implements Factory<WaterCheckoutAmountsUseCase> {
  public final Provider<WaterOrderRepository> orderRepositoryProvider;

  public final Provider<WaterCheckoutAmountsResponseDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterCheckoutAmountsUseCase_Factory(
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<WaterCheckoutAmountsResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterCheckoutAmountsUseCase get() {
    // Providers are resolved left to right, so the order repository is obtained before the mapper
    // and the dispatcher.
    return newInstance(orderRepositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterCheckoutAmountsUseCase_Factory create(
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<WaterCheckoutAmountsResponseDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterCheckoutAmountsUseCase_Factory(orderRepositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static WaterCheckoutAmountsUseCase newInstance(WaterOrderRepository orderRepository,
      WaterCheckoutAmountsResponseDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterCheckoutAmountsUseCase(orderRepository, mapper, dispatcher);
  }
}
