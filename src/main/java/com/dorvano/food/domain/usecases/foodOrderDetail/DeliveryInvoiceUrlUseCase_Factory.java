/*
 * Creates DeliveryInvoiceUrlUseCase for Dagger: get() obtains an order repository and a coroutine
 * dispatcher from the two providers, in that order, and constructs the use case through
 * newInstance. The qualifier recorded in @QualifierMetadata picks the dispatcher binding.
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
public final class DeliveryInvoiceUrlUseCase_Factory implements Factory<DeliveryInvoiceUrlUseCase> {
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  // Queried on each get(), so the dispatcher a use case receives is whatever this provider returns
  // at that moment.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeliveryInvoiceUrlUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeliveryInvoiceUrlUseCase get() {
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Wraps the given providers in a new factory. The providers are stored exactly as passed,
  // without checks or wrapping.
  public static DeliveryInvoiceUrlUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeliveryInvoiceUrlUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  // A plain constructor call with already resolved dependencies, for callers that bypass the
  // providers.
  public static DeliveryInvoiceUrlUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new DeliveryInvoiceUrlUseCase(orderRepository, dispatcher);
  }
}
