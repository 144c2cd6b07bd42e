/*
 * Supplies FoodOrderDetailUseCase to Dagger by reading an order repository and a coroutine
 * dispatcher from two providers and handing them to the use case constructor via newInstance. The
 * @QualifierMetadata entry names the qualifier for the dispatcher binding.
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
public final class FoodOrderDetailUseCase_Factory implements Factory<FoodOrderDetailUseCase> {
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodOrderDetailUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodOrderDetailUseCase get() {
    // Returns a new use case on every call. The repository provider is asked before the dispatcher
    // provider because Java evaluates arguments left to right.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodOrderDetailUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodOrderDetailUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  // Skips the providers entirely; both arguments go straight into the use case constructor.
  public static FoodOrderDetailUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new FoodOrderDetailUseCase(orderRepository, dispatcher);
  }
}
