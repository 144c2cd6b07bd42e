/*
 * Creates ChangeProductOfFoodOrderUseCase for Dagger by taking an order repository and a coroutine
 * dispatcher from two providers and passing them, repository first, to the use case constructor.
 * The @QualifierMetadata entry records which dispatcher binding is requested.
 */
package com.dorvano.food.domain.usecases.foodOrder;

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
public final class ChangeProductOfFoodOrderUseCase_Factory implements Factory<ChangeProductOfFoodOrderUseCase> {
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  // Resolved anew on each get(). Whether the same dispatcher comes back each time depends on how
  // the provider is bound.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChangeProductOfFoodOrderUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChangeProductOfFoodOrderUseCase get() {
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Static entry point that wraps the two providers in a new factory. It does no checking, so null
  // providers only cause a failure when get() runs.
  public static ChangeProductOfFoodOrderUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChangeProductOfFoodOrderUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static ChangeProductOfFoodOrderUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new ChangeProductOfFoodOrderUseCase(orderRepository, dispatcher);
  }
}
