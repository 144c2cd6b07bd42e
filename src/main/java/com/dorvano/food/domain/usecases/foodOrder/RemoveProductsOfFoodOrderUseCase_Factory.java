/*
 * Provides RemoveProductsOfFoodOrderUseCase to Dagger by pulling an order repository and a
 * coroutine dispatcher from stored providers and passing them to the use case constructor. The
 * dispatcher is the binding selected by the qualifier in @QualifierMetadata.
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
public final class RemoveProductsOfFoodOrderUseCase_Factory implements Factory<RemoveProductsOfFoodOrderUseCase> {
  // Assigned once by the constructor and never replaced. Each get() asks it for a repository
  // again.
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoveProductsOfFoodOrderUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoveProductsOfFoodOrderUseCase get() {
    // Creation is unscoped, so every call produces a separate use case. A null provider throws a
    // NullPointerException here rather than at construction.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RemoveProductsOfFoodOrderUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveProductsOfFoodOrderUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static RemoveProductsOfFoodOrderUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new RemoveProductsOfFoodOrderUseCase(orderRepository, dispatcher);
  }
}
