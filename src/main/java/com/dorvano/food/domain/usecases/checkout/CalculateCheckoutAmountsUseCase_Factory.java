/*
 * Supplies CalculateCheckoutAmountsUseCase instances to the dependency-injection graph. get()
 * reads an order repository and a dispatcher from the stored providers and hands both to
 * newInstance, which calls the use case constructor. Nothing is cached, so each call yields a
 * separate instance.
 */
package com.dorvano.food.domain.usecases.checkout;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CalculateCheckoutAmountsUseCase_Factory implements Factory<CalculateCheckoutAmountsUseCase> {
  // Assigned only in the constructor. A null provider passes that check-free assignment and fails
  // with a NullPointerException on the first get().
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CalculateCheckoutAmountsUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CalculateCheckoutAmountsUseCase get() {
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static CalculateCheckoutAmountsUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CalculateCheckoutAmountsUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  // Static, so callers holding a repository and dispatcher directly can build the use case without
  // providers.
  public static CalculateCheckoutAmountsUseCase newInstance(
      GetirFoodOrderRepository orderRepository, CoroutineDispatcher dispatcher) {
    return new CalculateCheckoutAmountsUseCase(orderRepository, dispatcher);
  }
}
