/*
 * Builds FoodUpdateCurrentOrderUseCase in the foodOrder package from an order repository provider
 * and a coroutine dispatcher provider, using the dispatcher qualifier recorded in
 * @QualifierMetadata. get() resolves both and delegates to newInstance.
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
public final class FoodUpdateCurrentOrderUseCase_Factory implements Factory<FoodUpdateCurrentOrderUseCase> {
  // Typed to the repository imported from com.dorvano.food.repository. The same-named factory in
  // foodOrderDetail takes a different repository type, so the two factories are not
  // interchangeable.
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodUpdateCurrentOrderUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodUpdateCurrentOrderUseCase get() {
    // The repository is fetched before the dispatcher, and a new use case is returned on every
    // call.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodUpdateCurrentOrderUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodUpdateCurrentOrderUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static FoodUpdateCurrentOrderUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new FoodUpdateCurrentOrderUseCase(orderRepository, dispatcher);
  }
}
