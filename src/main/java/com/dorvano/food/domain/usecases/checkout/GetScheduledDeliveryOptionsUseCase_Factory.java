/*
 * Supplies GetScheduledDeliveryOptionsUseCase objects to the dependency-injection graph from two
 * stored providers, an order repository and a coroutine dispatcher. get() reads both and passes
 * them to newInstance, which invokes the use case constructor. Because nothing is cached, repeated
 * get() calls return distinct instances.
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
public final class GetScheduledDeliveryOptionsUseCase_Factory implements Factory<GetScheduledDeliveryOptionsUseCase> {
  // Assigned once by the constructor with no null check. A null provider surfaces as a
  // NullPointerException only when get() uses it.
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetScheduledDeliveryOptionsUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetScheduledDeliveryOptionsUseCase get() {
    // Arguments are evaluated left to right, so the repository is obtained first, then the
    // dispatcher.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetScheduledDeliveryOptionsUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetScheduledDeliveryOptionsUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  // A static path that skips the providers and takes the repository and dispatcher directly.
  public static GetScheduledDeliveryOptionsUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new GetScheduledDeliveryOptionsUseCase(orderRepository, dispatcher);
  }
}
