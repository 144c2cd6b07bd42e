/*
 * Creates OrderInvoiceUrlUseCase for Dagger: get() takes an order repository and a coroutine
 * dispatcher from the stored providers and passes them, repository first, to the use case
 * constructor through newInstance. The dispatcher comes from the binding under the qualifier
 * recorded in @QualifierMetadata.
 */
package com.dorvano.food.domain.usecases.foodOrderDetail;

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
public final class OrderInvoiceUrlUseCase_Factory implements Factory<OrderInvoiceUrlUseCase> {
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public OrderInvoiceUrlUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrderInvoiceUrlUseCase get() {
    // Nothing is cached, so every call makes a new use case with freshly requested dependencies.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static OrderInvoiceUrlUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OrderInvoiceUrlUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  // A direct creation path for callers that already hold both dependencies and do not need the
  // providers.
  public static OrderInvoiceUrlUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new OrderInvoiceUrlUseCase(orderRepository, dispatcher);
  }
}
