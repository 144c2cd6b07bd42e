/*
 * Supplies FoodCurrentOrderUseCase to Dagger. Each get() fetches an order repository and a
 * coroutine dispatcher, bound under the qualifier listed in @QualifierMetadata, and builds the use
 * case through newInstance.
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
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodCurrentOrderUseCase_Factory implements Factory<FoodCurrentOrderUseCase> {
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodCurrentOrderUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodCurrentOrderUseCase get() {
    // No instance is kept, so two calls to get() yield two distinct use case objects. The
    // repository and dispatcher they hold are whatever the providers return at that moment.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodCurrentOrderUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodCurrentOrderUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  // Lets code that already has both dependencies build the use case without going through the
  // providers.
  public static FoodCurrentOrderUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new FoodCurrentOrderUseCase(orderRepository, dispatcher);
  }
}
