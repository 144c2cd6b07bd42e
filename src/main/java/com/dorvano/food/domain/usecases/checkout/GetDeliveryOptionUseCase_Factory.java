/*
 * Provides GetDeliveryOptionUseCase instances to the dependency-injection graph. The constructor
 * keeps an order repository provider and a dispatcher provider. get() pulls one value from each
 * and routes them through newInstance into the use case constructor, building a fresh object per
 * call.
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
public final class GetDeliveryOptionUseCase_Factory implements Factory<GetDeliveryOptionUseCase> {
  // Final and set only in the constructor. A null provider is accepted there and throws a
  // NullPointerException at the first get().
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetDeliveryOptionUseCase_Factory(Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDeliveryOptionUseCase get() {
    // The repository provider is called before the dispatcher provider, in argument order.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetDeliveryOptionUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetDeliveryOptionUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  // Lets callers with the two dependencies already in hand construct the use case without
  // providers.
  public static GetDeliveryOptionUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new GetDeliveryOptionUseCase(orderRepository, dispatcher);
  }
}
