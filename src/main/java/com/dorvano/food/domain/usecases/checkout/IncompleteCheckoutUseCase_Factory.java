/*
 * Builds IncompleteCheckoutUseCase instances for the dependency-injection graph from an order
 * repository provider and a dispatcher provider stored in final fields. get() asks each provider
 * for a value and passes both through newInstance to the use case constructor. Each call yields a
 * new use case, since this class holds none.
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
public final class IncompleteCheckoutUseCase_Factory implements Factory<IncompleteCheckoutUseCase> {
  // Set once in the constructor, which does not test for null. A missing provider fails at the
  // first get().
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public IncompleteCheckoutUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IncompleteCheckoutUseCase get() {
    // Both providers are consulted on every call, repository first, following argument evaluation
    // order.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IncompleteCheckoutUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IncompleteCheckoutUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case directly from a repository and a dispatcher the caller already has.
  public static IncompleteCheckoutUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new IncompleteCheckoutUseCase(orderRepository, dispatcher);
  }
}
