/*
 * Creates GetCurrentETAUseCase instances for the dependency-injection graph from an order
 * repository provider and a dispatcher provider held in final fields. get() reads both providers
 * and passes the values through newInstance to the use case constructor, so each call returns a
 * new object. create and the constructor are interchangeable ways to build the factory.
 */
package com.dorvano.food.domain.usecases.checkout;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher qualifier recorded here differs from the one on most of the other checkout
 * factories, so a different dispatcher binding is injected into this use case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetCurrentETAUseCase_Factory implements Factory<GetCurrentETAUseCase> {
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCurrentETAUseCase_Factory(Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCurrentETAUseCase get() {
    // Both providers are queried on every call. No instance is kept between calls.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCurrentETAUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCurrentETAUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static GetCurrentETAUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new GetCurrentETAUseCase(orderRepository, dispatcher);
  }
}
