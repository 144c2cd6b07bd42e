/*
 * Builds FoodReOrderUseCase for Dagger from an order repository provider and a coroutine
 * dispatcher provider. get() resolves both and calls the use case constructor through newInstance.
 * The dispatcher is the one tied to the qualifier recorded in @QualifierMetadata.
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
public final class FoodReOrderUseCase_Factory implements Factory<FoodReOrderUseCase> {
  // Final and set only in the constructor, so a factory always uses the providers it was created
  // with.
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodReOrderUseCase_Factory(Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodReOrderUseCase get() {
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Equivalent to calling the constructor. Null providers are accepted here and fail only once
  // get() dereferences them.
  public static FoodReOrderUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodReOrderUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static FoodReOrderUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new FoodReOrderUseCase(orderRepository, dispatcher);
  }
}
